/* Stand-in for the annotation engine's native half: each handle owns the list of points added to
 * it, freed by uninit. */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>

typedef struct {
    jint *points;
    jint count;
    jint capacity;
} DrawList;

JNIEXPORT jlong JNICALL Java_com_belrozo_annotate_AnnoRenderEventSink_nativeInit(JNIEnv *env, jobject thiz) {
    return (jlong) (intptr_t) calloc(1, sizeof(DrawList));
}

JNIEXPORT void JNICALL Java_com_belrozo_annotate_AnnoRenderEventSink_nativeUninit(JNIEnv *env, jobject thiz, jlong handle) {
    DrawList *list = (DrawList *) (intptr_t) handle;
    free(list->points);
    free(list);
}

JNIEXPORT void JNICALL Java_com_belrozo_annotate_AnnoRenderEventSink_addToMyDrawListImpl(JNIEnv *env, jobject thiz, jlong handle, jint x, jint y) {
    DrawList *list = (DrawList *) (intptr_t) handle;
    if (list == NULL) {
        return;
    }
    if (list->count * 2 == list->capacity) {
        list->capacity = list->capacity ? list->capacity * 2 : 16;
        list->points = realloc(list->points, list->capacity * sizeof(jint));
    }
    list->points[list->count * 2] = x;
    list->points[list->count * 2 + 1] = y;
    list->count++;
}

JNIEXPORT jintArray JNICALL Java_com_belrozo_annotate_AnnoEngine_myDrawList(JNIEnv *env, jclass clazz, jlong handle) {
    DrawList *list = (DrawList *) (intptr_t) handle;
    jintArray result = (*env)->NewIntArray(env, list->count * 2);
    (*env)->SetIntArrayRegion(env, result, 0, list->count * 2, list->points);
    return result;
}
