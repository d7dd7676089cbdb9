package com.quaranix.deepwordandroid.utils

import com.quaranix.deepwordandroid.utils.net.data.SOURCE_PAGE

/** 当前所在页面(行为上报的来源), 见getSourcePage() */
val sourcePage: SOURCE_PAGE
    get() = getSourcePage()
