// Stand-in for Banner 1.4.x (com.youth.banner), which no served package provides.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position: the index, in the image list, of the image that was clicked. */
    void OnBannerClick(int position);
}
