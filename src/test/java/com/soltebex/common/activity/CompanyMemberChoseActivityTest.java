/*
 * Drives the company and member pickers the way other screens start them, against the stub
 * server's seeded companies, departments and members. Each test logs in as owner through the login
 * screen first. Intents that one screen starts are passed through a parcel before the next screen
 * receives them, and results are handed back with receiveResult, because Robolectric delivers
 * neither step on its own. Departments load asynchronously, so the tests poll until groups appear.
 * One test follows a dispatch to a lower company through to the buttons each party is offered
 * afterwards, including after logging in as a manager of that company.
 */
package com.soltebex.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.after_sale.AfterSaleHost;
import com.soltebex.after_sale.activity.BaoXiuDetailActivity;
import com.soltebex.after_sale.activity.BaoXiuListActivity;
import com.soltebex.common.bean.UserInfo;
import com.soltebex.user.activity.SituationAcitivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Job 49: the company and member pickers, as the dispatch and approval screens start them, against the stand-in's seed. */
@RunWith(RobolectricTestRunner.class)
public class CompanyMemberChoseActivityTest {

    private StubServer server;

    @Before
    public void logIn() throws Exception {
        server = AppHost.startServer();
        Activity login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // Login must land on SituationAcitivity within 6000 ms, or every test in the class fails
        // here.
        assertTrue(AppHost.run(AppHost.logIn(login, "owner", "owner123"), 6000) instanceof SituationAcitivity);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Builds a plain explicit intent; the tests also use it for screens that are not pickers.
     */
    private static Intent picker(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** The intent as Android hands it to the started activity: its extras parcelled, so lists are copies. */
    private static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        // After writing, the read position is set back to 0; without that the read would start at
        // the end of the written data.
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // The parcel goes back to the pool once the copy is built; the copy does not depend on it.
        parcel.recycle();
        return copy;
    }

    /** Lets the picker load until its department list has groups. */
    private static ExpandableListAdapter departments(Activity picker) throws Exception {
        ExpandableListView list = picker.findViewById(R.id.exlv_companycontacts);
        // Up to 60 rounds of 100 ms, about 6 s. The adapter is returned even if it is still null
        // or empty, and the caller's assertions then fail.
        for (int i = 0; i < 60 && (list.getExpandableListAdapter() == null || list.getExpandableListAdapter().getGroupCount() == 0); i++) {
            AppHost.run(picker, 100);
        }
        return list.getExpandableListAdapter();
    }

    /** The row of the member named, as the list shows it, tapped. */
    private static void tapMember(ExpandableListAdapter adapter, String name, ExpandableListView parent) {
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                // Each child row is built fresh with a null convertView, so the name compared is
                // exactly what the adapter binds to that member.
                View row = adapter.getChildView(g, c, false, null, parent);
                if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                    row.performClick();
                    return;
                }
            }
        }
        // Fails the test when no group holds a member by that name.
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void singlePickReturnsTheTappedMember() throws Exception {
        // As AddKTServiceDispatchAty starts it: one service engineer.
        Intent intent = picker(CompanyMemberChoseActivity.class).putExtra("adaptertype", 25).putExtra("dispatch", true)
                .putExtra("title", "Service engineer");
        Activity picker = AppHost.start(intent);
        ExpandableListAdapter adapter = departments(picker);

        // The seed gives two department groups for this picker.
        assertEquals(2, adapter.getGroupCount());
        tapMember(adapter, "Zhao Lei", picker.findViewById(R.id.exlv_companycontacts));

        // In single-pick mode one tap ends the picker, with RESULT_OK and a "choselist" of just
        // that member.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        List<UserInfo> chosen = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("choselist");
        assertEquals(1, chosen.size());
        assertEquals("Zhao Lei", chosen.get(0).getDisplayName());
    }

    @Test
    public void dispatchToACompanyCollectsItsMembers() throws Exception {
        Activity home = AppHost.start(picker(SituationAcitivity.class));
        // Starts the all-company dispatch list from the home screen with an empty list of chosen
        // members.
        AllCompanyDispatchActivity.startActivity(home, 205, new ArrayList<>(), 23);
        Activity companies = AppHost.run(home, 3000);
        ListView list = companies.findViewById(R.id.lv_company);
        assertEquals(1, list.getAdapter().getCount());

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // getNextStartedActivity takes the intent off the queue; customer_id 2 identifies the
        // tapped company.
        Intent next = shadowOf(companies).getNextStartedActivity();
        assertEquals(2, next.getIntExtra("customer_id", 0));
        Activity members = AppHost.start(delivered(next));
        tapMember(departments(members), "Chen Jie", members.findViewById(R.id.exlv_companycontacts));
        // Here the member tap does not end the picker; the result is sent from tv_right.
        members.findViewById(R.id.tv_right).performClick();

        // Hands the members picker's result code and intent to the company list as its activity
        // result, which Robolectric does not do on its own.
        shadowOf(companies).receiveResult(next, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
        AppHost.run(companies, 100);
        RecyclerView strip = companies.findViewById(R.id.rcv_chose);
        // The strip of chosen entries holds one item after the result is received.
        assertEquals(1, strip.getAdapter().getItemCount());
    }

    @Test
    public void companyDispatchPicksADepartmentOfALowerCompany() throws Exception {
        // The external dispatch of the seed's sheet 1 (BaoXiuDetailActivity) opens the picker of all companies.
        Activity detail = AppHost.run(AppHost.start(picker(BaoXiuDetailActivity.class).putExtra("baoxiu_id", 1)), 2000);
        detail.findViewById(R.id.btn_fenpai).performClick();
        Intent started = shadowOf(detail).getNextStartedActivity();
        // The dispatch button must open SelectCompanyActivity; the intent is read from the queue
        // instead of the activity being allowed to start.
        assertEquals(SelectCompanyActivity.class.getName(), started.getComponent().getClassName());
        Activity picker = AppHost.run(AppHost.start(delivered(started)), 1500);

        // My company, then the others: the field-service company under it.
        ListView companies = picker.findViewById(R.id.lv_company);
        // Four rows in all: row 3 is the lower field-service company, and its rendered name is
        // checked before it is clicked.
        assertEquals(4, companies.getAdapter().getCount());
        View lower = companies.getAdapter().getView(3, null, companies);
        assertEquals("Harbor Field Service", ((TextView) lower.findViewById(R.id.tv_name)).getText().toString());
        companies.performItemClick(lower, 3, 3);
        AppHost.run(picker, 1500);
        ListView departments = picker.findViewById(R.id.lv_department);
        assertEquals(1, departments.getAdapter().getCount());
        // The department picker has a single row, and clicking that row ends the picker.
        departments.getAdapter().getView(0, null, departments).performClick();

        assertTrue(picker.isFinishing());
        // Feeding the picker's result to the detail screen opens the dispatch dialog, prefilled
        // with the chosen company and department.
        shadowOf(detail).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Dialog dispatch = ShadowDialog.getLatestDialog();
        assertEquals("Harbor Field Service", ((TextView) dispatch.findViewById(R.id.tv_company)).getText().toString());
        assertEquals("Field service", ((TextView) dispatch.findViewById(R.id.tv_department)).getText().toString());

        // Submitted, the sheet is that company's: the detail names it, and the list has it among the other companies'.
        ((TextView) dispatch.findViewById(R.id.et_content)).setText("Their crew is nearer");
        ((android.support.v7.app.AlertDialog) dispatch).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits 2000 ms for the submit and the detail's reload.
        AppHost.run(detail, 2000);
        // The header joins the company and department names with a hyphen.
        assertEquals("Harbor Field Service-Field service", ((TextView) detail.findViewById(R.id.tv_top_company)).getText().toString());
        // The owner's company filed it: only its close is left to him, not the redispatch, assignment or service edit.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_guangbi).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_zaichi_paigong).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_fenpai).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_weixiu_edit).getVisibility());
        Activity list = AppHost.run(AppHost.start(picker(BaoXiuListActivity.class)), 2000);
        list.findViewById(R.id.rd_company_other).performClick();
        AppHost.run(list, 1500);
        // On the list's other-companies tab, the seed's sheet is now the only one listed.
        assertEquals(Collections.singletonList("BX202612010001"), AfterSaleHost.listed(list, R.id.tv_baoxiu_number));

        // A manager of the field-service company (in the test's data) is offered the full set, but not the filer's close.
        AfterSaleHost.account(server, "chen").addProperty("IsManager", true);
        AfterSaleHost.logIn("chen", "chen123");
        // The same sheet, opened by the receiving company's manager, shows the opposite set of
        // buttons.
        Activity theirs = AppHost.run(AppHost.start(picker(BaoXiuDetailActivity.class).putExtra("baoxiu_id", 1)), 2000);
        assertEquals(View.VISIBLE, theirs.findViewById(R.id.btn_zaichi_paigong).getVisibility());
        assertEquals(View.VISIBLE, theirs.findViewById(R.id.btn_fenpai).getVisibility());
        assertEquals(View.VISIBLE, theirs.findViewById(R.id.btn_weixiu_edit).getVisibility());
        assertEquals(View.GONE, theirs.findViewById(R.id.btn_guangbi).getVisibility());
    }

    @Test
    public void searchFindsMembersByNameAndMyDepartmentKeepsMine() throws Exception {
        Activity picker = AppHost.start(picker(CompanyMemberChoseActivity.class).putExtra("adaptertype", 23));
        departments(picker);
        ((TextView) picker.findViewById(R.id.id_ed_Search)).setText("Wang");
        ListView found = picker.findViewById(R.id.lv_companycontacts);
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals(1, found.getAdapter().getCount());

        Activity mine = AppHost.start(picker(ChoseMemberInMyDepartmentActivity.class));
        ExpandableListAdapter adapter = departments(mine);
        // The my-department picker shows one group, the owner's own department, with two members.
        assertEquals(1, adapter.getGroupCount());
        assertEquals(2, adapter.getChildrenCount(0));
    }
}
