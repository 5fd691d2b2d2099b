/* Stand-in for banner 1.4's OnBannerListener: told the index of the clicked page. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
