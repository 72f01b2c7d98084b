/*
 * Final subclass that adds nothing to its support-library parent.
 */
package compat;

public final class MediaSessionHolder extends android.support.v4.media.session.f_2 {
}
