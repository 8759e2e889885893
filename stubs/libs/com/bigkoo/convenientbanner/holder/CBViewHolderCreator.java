// Stand-in for ConvenientBanner's CBViewHolderCreator (the library is not served): makes a Holder for each page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
