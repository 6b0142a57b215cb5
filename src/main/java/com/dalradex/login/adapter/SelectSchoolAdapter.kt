/*
 * Lists School items in a quick adapter, binding each item's name into the tv_school_name view.
 */
package com.dalradex.login.adapter

import app.core.res.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalradex.login.bean.School

class SelectSchoolAdapter : BaseQuickAdapter<School, BaseViewHolder> {

    protected constructor() : super(0)

    /**
     * Called once for each row as it is bound.
     */
    override fun convert(holder: BaseViewHolder, item: School) {
        holder.setText(R.id.tv_school_name, item.name)
    }
}
