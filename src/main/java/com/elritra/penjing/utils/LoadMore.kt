package com.elritra.penjing.utils

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.BaseLoadMoreModule

/**
 * Marks a load-more that is still under way as failed, so its footer offers the same page again.
 * True when there was one: the caller then steps its page back.
 */
fun BaseLoadMoreModule.failIfLoading(): Boolean =
    (loadMoreStatus == LoadMoreStatus.Loading).also { if (it) loadMoreFail() }
