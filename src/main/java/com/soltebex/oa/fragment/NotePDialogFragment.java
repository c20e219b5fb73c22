/*
 * Shows a main list and an "other" list of NoteProject entries in a title-less dialog, then
 * reports the tapped row to a listener and closes. setListData copies the caller's lists into the
 * fragment's own lists. The adapters are built over those same lists in onActivityCreated, so data
 * may be set before or after the views exist. The listener comes from the host on attach if the
 * host implements the interface, or from setListener. hasOther carries the "other" section's
 * visibility until the views are bound.
 */
package com.soltebex.oa.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.soltebex.common.bean.temp.NoteProject;
import com.soltebex.common.view.EmptyView;
import com.soltebex.common.view.MylistView;
import com.soltebex.oa.adapter.NotePAdapter;
import com.soltebex.oa.adapter.NotePOAdapter;

import java.util.ArrayList;
import java.util.List;

public class NotePDialogFragment extends DialogFragment {
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.lv_other)
    MylistView lvOther;
    @BindView(R.id.lv_project)
    MylistView lvProject;
    Unbinder unbinder;
    /**
     * These are handed to the adapters in onActivityCreated, and setListData refills them in place
     * so the same instances stay in use.
     */
    private List<NoteProject> noteProjects = new ArrayList<>();
    private List<NoteProject> noteOtherProjects = new ArrayList<>();
    private NotePAdapter notePAdapter;
    private NotePOAdapter notePOAdapter;
    public NotePDialogFragmentListener listener;
    /**
     * Lets onActivityCreated apply the right llOther visibility when setListData ran before the
     * views were bound; the default true shows the section if no data was ever set.
     */
    private boolean hasOther = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host implementing the interface replaces the listener; otherwise one given
        // through setListener is kept.
        if (context instanceof NotePDialogFragmentListener) {
            listener = (NotePDialogFragmentListener) context;
        }
    }

    public NotePDialogFragmentListener getListener() {
        return listener;
    }

    public void setListener(NotePDialogFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_notep_content, container, true);
        // Binding here makes the view fields non-null from now until onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before the dialog's content is set, so it is done on
        // the freshly created dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * 设置数据
     */
    public void setListData(List<NoteProject> noteT, List<NoteProject> noteOtherT) {
        // Clearing first means a null argument leaves that list empty rather than keeping earlier
        // entries.
        noteProjects.clear();
        noteOtherProjects.clear();
        if(noteT != null){
            noteProjects.addAll(noteT);
        }else {
            if(llOther != null){
                lvProject.setVisibility(View.GONE);
            }
        }
        if(noteOtherT != null){
            hasOther = true;
            noteOtherProjects.addAll(noteOtherT);
            if(llOther != null){
                llOther.setVisibility(View.VISIBLE);
            }
        }else {
            hasOther = false;
            if(llOther != null){
                llOther.setVisibility(View.GONE);
            }
        }
        // The adapters exist only after onActivityCreated; data set before then is shown when they
        // are created over these lists.
        if (notePAdapter != null && notePOAdapter != null) {
            notePAdapter.notifyDataSetChanged();
            notePOAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //初始化 Adapter
        notePAdapter = new NotePAdapter(noteProjects, getActivity());
        notePOAdapter = new NotePOAdapter(noteOtherProjects, getActivity());
        lvProject.setAdapter(notePAdapter);
        lvOther.setAdapter(notePOAdapter);
        new EmptyView(getActivity()).setListView(lvProject,1);
        new EmptyView(getActivity()).setListView(lvOther);

        /**
         * 返回选择的参数
         */
        lvProject.setOnItemClickListener((parent, view1, position, id) -> {
            if (listener != null) {
                listener.onSelectProject(position);
            }
            dismiss();
        });
        lvOther.setOnItemClickListener((parent, view1, position, id) -> {
            if (listener != null) {
                listener.onSelectOtherProject(position);
            }
            dismiss();
        });

        notePAdapter.notifyDataSetChanged();
        notePOAdapter.notifyDataSetChanged();
        // Applies the visibility chosen by the last setListData call, which may have run while
        // llOther was still unbound.
        if(hasOther){
            llOther.setVisibility(View.VISIBLE);
        }else {
            llOther.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbind sets the bound fields back to null, which the null checks in
        // setListData rely on after the view is gone.
        unbinder.unbind();
    }

    /**
     * Positions are indices into the main or other list given to setListData.
     */
    public interface NotePDialogFragmentListener {
        void onSelectProject(int position);
        void onSelectOtherProject(int position);
    }
}
