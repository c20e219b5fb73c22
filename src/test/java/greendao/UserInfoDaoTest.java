/*
 * Tests the greenDAO tables for company members and fault parts on an in-memory SQLite database
 * created fresh for each test. Records are written and the session cache is cleared. They are then
 * read back with the queries the pickers use: by department, by key and by repair sheet.
 */
package greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import com.soltebex.common.bean.UserInfo;
import com.soltebex.order_service.bean.FaultPartsNameBean;
import com.soltebex.order_service.bean.OrderPartFaultProjectListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The local cache of company members and fault parts, as the pickers query it. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoDaoTest {
    private DaoSession session;

    @Before
    public void setUp() {
        DaoMaster master = new DaoMaster(SQLiteDatabase.create(null));
        // false creates the tables without IF NOT EXISTS, which works because the database is new.
        DaoMaster.createAllTables(master.getDatabase(), false);
        session = master.newSession();
    }

    @Test
    public void membersAreFoundByDepartmentAndReplacedByKey() {
        UserInfo a = new UserInfo(5);
        a.setDisplayName("Li Ming");
        a.setDepartmentID(3);
        UserInfo b = new UserInfo(6);
        b.setDepartmentID(4);
        session.getUserInfoDao().insertOrReplaceInTx(a, b);
        a.setDisplayName("Li Ming 2");
        // The same key 5 replaces the row instead of adding a third one.
        session.getUserInfoDao().insertOrReplace(a);
        // Clearing the session drops its cached entities, so the reads below come from the
        // database, not from objects held in memory.
        session.clear();

        List<UserInfo> dep3 = session.getUserInfoDao().queryBuilder()
                .where(UserInfoDao.Properties.DepartmentID.eq(3)).list();
        assertEquals(1, dep3.size());
        assertEquals("Li Ming 2", dep3.get(0).getDisplayName());
        // Two rows remain: the replace did not duplicate member 5.
        assertEquals(2, session.getUserInfoDao().loadAll().size());
        // A key with no row gives null, not an exception.
        assertNull(session.getUserInfoDao().load(99L));
    }

    @Test
    public void faultPartsKeepTheirDescriptionList() {
        List<OrderPartFaultProjectListBean> projects = new ArrayList<>();
        projects.add(new OrderPartFaultProjectListBean());
        // The repair sheet id 12 is the value the query below looks for.
        FaultPartsNameBean part = new FaultPartsNameBean(null, 12, 1, "启动系统", true, projects);
        session.getFaultPartsNameBeanDao().insert(part);
        session.clear();

        FaultPartsNameBean read = session.getFaultPartsNameBeanDao().queryBuilder()
                .where(FaultPartsNameBeanDao.Properties.RepairSheetId.eq(12)).unique();
        assertEquals("启动系统", read.getOrderPartNameContent());
        // The list of one project survives the write and the read.
        assertEquals(1, read.getOrderPartFaultProjectList().size());
    }
}
