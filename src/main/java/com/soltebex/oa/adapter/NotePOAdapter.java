/*
 * Backs an adapter-view picker with NoteProject rows: the constructor passes the list and context
 * to BaseListAdapter, and getView reads each row's bean from the inherited mList by position.
 */
package com.soltebex.oa.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.common.bean.temp.NoteProject;

import java.util.List;

/**
 * Lists the other projects to pick one from, one project name a row.
 */
public class NotePOAdapter extends BaseListAdapter<NoteProject> {
    public NotePOAdapter(List<NoteProject> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null convertView is inflated, from the platform's single-line item layout; a
        // recycled row keeps its view and only its text1 is rewritten, so no stale name survives
        // reuse.
        if (convertView == null) {
            convertView = mInflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(mList.get(position).getName());
        return convertView;
    }
}
