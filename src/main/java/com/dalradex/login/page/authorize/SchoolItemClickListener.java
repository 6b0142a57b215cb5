/*
 * Turns a tapped list row into a school selection for the component's listener; with no listener
 * set, the tap does nothing.
 */
package com.dalradex.login.page.authorize;

import android.view.View;

import com.dalradex.common.base.BaseRecyclerAdapter;

class SchoolItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

    final SchoolPageComponent component;

    SchoolItemClickListener(SchoolPageComponent component) {
        this.component = component;
    }

    @Override
    public void onItemClick(View view, int position) {
        // 超出数据范围的条目不响应点击事件
        if (position >= component.adapter.getDataCount()) {
            // With 10 schools loaded, positions 0 to 9 are schools. Position 10 or higher is a
            // non-data row and is ignored.
            return;
        }

        // 将选中的学校交给监听器处理
        if (component.listener != null) {
            component.listener.onSchoolSelected(component.adapter.getItem(position));
        }
    }
}
