/*
 * Declares an annotation path type that has no members.
 */
package com.belrozo.annotate.render;

public class AnnoPath {
}
