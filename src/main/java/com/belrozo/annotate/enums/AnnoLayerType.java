/*
 * Names the annotation layers; the share layer is the only one.
 */
package com.belrozo.annotate.enums;

public enum AnnoLayerType {
    ANNO_LAYER_SHARE
}
