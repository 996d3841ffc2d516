package lib.adapter.multitype.core.base

import com.drakeet.multitype.MultiTypeAdapter

/** The news list's adapter: a multitype adapter whose item types the list binds (news items, ad containers). */
open class NewsLoadingHelper : MultiTypeAdapter()
