/* Stand-in for the mediation SDK's banner size (see IronSource). */
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    public static final ISBannerSize RECTANGLE = new ISBannerSize();

    private ISBannerSize() {
    }
}
