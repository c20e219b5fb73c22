/*
 * Builds and holds one data-access object for each of 24 entity types, all sharing one database
 * connection. The constructor takes the shared configuration map, copies each DAO's configuration,
 * gives each copy an identity scope of the requested type, and then creates the DAOs in that
 * order. It registers each DAO against its entity class so the base session's generic entity
 * methods can find the right DAO. clear() empties every cached entity across the scopes, and the
 * getters hand out the instances made once at construction.
 */
package greendao;

import com.soltebex.common.bean.ADNewBean;
import com.soltebex.common.bean.AdConfigBean;
import com.soltebex.common.bean.BannerListBean;
import com.soltebex.common.bean.InspectionCardItem;
import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.bean.company.Company;
import com.soltebex.common.bean.company.DepartmentBean;
import com.soltebex.common.bean.temp.Comment;
import com.soltebex.common.bean.temp.Contact;
import com.soltebex.common.bean.temp.Customer;
import com.soltebex.common.bean.temp.InspectionHasContentItem;
import com.soltebex.common.bean.temp.NotePContent;
import com.soltebex.common.bean.temp.NoteProject;
import com.soltebex.common.bean.temp.PartBrand;
import com.soltebex.common.bean.temp.PartModel;
import com.soltebex.common.bean.temp.PartName;
import com.soltebex.common.bean.temp.Project;
import com.soltebex.common.bean.temp.RepairCard;
import com.soltebex.common.bean.temp.SparePart;
import com.soltebex.genset.bean.AgencyGenset;
import com.soltebex.genset.bean.SearchHistory;
import com.soltebex.oa.bean.Diary;
import com.soltebex.order_service.bean.FaultPartsNameBean;
import com.soltebex.order_service.bean.FieldServiceOrderBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of each DAO's configuration; each copy owns the identity scope (entity
     * cache) for its table, and clear() empties these same objects.
     */
    private final DaoConfig aDNewBeanDaoConfig;
    private final DaoConfig adConfigBeanDaoConfig;
    private final DaoConfig bannerListBeanDaoConfig;
    private final DaoConfig inspectionCardItemDaoConfig;
    private final DaoConfig userInfoDaoConfig;
    private final DaoConfig companyDaoConfig;
    private final DaoConfig departmentBeanDaoConfig;
    private final DaoConfig commentDaoConfig;
    private final DaoConfig contactDaoConfig;
    private final DaoConfig customerDaoConfig;
    private final DaoConfig inspectionHasContentItemDaoConfig;
    private final DaoConfig notePContentDaoConfig;
    private final DaoConfig noteProjectDaoConfig;
    private final DaoConfig partBrandDaoConfig;
    private final DaoConfig partModelDaoConfig;
    private final DaoConfig partNameDaoConfig;
    private final DaoConfig projectDaoConfig;
    private final DaoConfig repairCardDaoConfig;
    private final DaoConfig sparePartDaoConfig;
    private final DaoConfig agencyGensetDaoConfig;
    private final DaoConfig searchHistoryDaoConfig;
    private final DaoConfig diaryDaoConfig;
    private final DaoConfig faultPartsNameBeanDaoConfig;
    private final DaoConfig fieldServiceOrderBeanDaoConfig;

    /**
     * One DAO per entity type, created once in the constructor and returned unchanged by the
     * getters; each DAO is given this session so it can reach its siblings.
     */
    private final ADNewBeanDao aDNewBeanDao;
    private final AdConfigBeanDao adConfigBeanDao;
    private final BannerListBeanDao bannerListBeanDao;
    private final InspectionCardItemDao inspectionCardItemDao;
    private final UserInfoDao userInfoDao;
    private final CompanyDao companyDao;
    private final DepartmentBeanDao departmentBeanDao;
    private final CommentDao commentDao;
    private final ContactDao contactDao;
    private final CustomerDao customerDao;
    private final InspectionHasContentItemDao inspectionHasContentItemDao;
    private final NotePContentDao notePContentDao;
    private final NoteProjectDao noteProjectDao;
    private final PartBrandDao partBrandDao;
    private final PartModelDao partModelDao;
    private final PartNameDao partNameDao;
    private final ProjectDao projectDao;
    private final RepairCardDao repairCardDao;
    private final SparePartDao sparePartDao;
    private final AgencyGensetDao agencyGensetDao;
    private final SearchHistoryDao searchHistoryDao;
    private final DiaryDao diaryDao;
    private final FaultPartsNameBeanDao faultPartsNameBeanDao;
    private final FieldServiceOrderBeanDao fieldServiceOrderBeanDao;

    /**
     * Construction runs in three phases, and the order matters: configurations are copied and
     * scoped first, DAOs are built from those finished copies second, and registration happens
     * last, once every DAO exists.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps the database here, and every DAO built below works through it, so
        // one session means one connection for all 24 tables.
        super(db);

        // Cloning gives this session its own configuration, so the identity scope set up next is
        // private to it and the shared map's entry is left alone; two sessions built from the same
        // map therefore never share cached entities. The map needs an entry for every one of the
        // 24 DAO classes: a missing key makes get return null and clone throw
        // NullPointerException.
        aDNewBeanDaoConfig = daoConfigMap.get(ADNewBeanDao.class).clone();
        // The same scope type is applied to all 24 configurations; with a session scope, loaded
        // entities are cached by key and the same object comes back on later loads, while with no
        // scope every load builds a new object.
        aDNewBeanDaoConfig.initIdentityScope(type);

        adConfigBeanDaoConfig = daoConfigMap.get(AdConfigBeanDao.class).clone();
        adConfigBeanDaoConfig.initIdentityScope(type);

        bannerListBeanDaoConfig = daoConfigMap.get(BannerListBeanDao.class).clone();
        bannerListBeanDaoConfig.initIdentityScope(type);

        inspectionCardItemDaoConfig = daoConfigMap.get(InspectionCardItemDao.class).clone();
        inspectionCardItemDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        companyDaoConfig = daoConfigMap.get(CompanyDao.class).clone();
        companyDaoConfig.initIdentityScope(type);

        departmentBeanDaoConfig = daoConfigMap.get(DepartmentBeanDao.class).clone();
        departmentBeanDaoConfig.initIdentityScope(type);

        commentDaoConfig = daoConfigMap.get(CommentDao.class).clone();
        commentDaoConfig.initIdentityScope(type);

        contactDaoConfig = daoConfigMap.get(ContactDao.class).clone();
        contactDaoConfig.initIdentityScope(type);

        customerDaoConfig = daoConfigMap.get(CustomerDao.class).clone();
        customerDaoConfig.initIdentityScope(type);

        inspectionHasContentItemDaoConfig = daoConfigMap.get(InspectionHasContentItemDao.class).clone();
        inspectionHasContentItemDaoConfig.initIdentityScope(type);

        notePContentDaoConfig = daoConfigMap.get(NotePContentDao.class).clone();
        notePContentDaoConfig.initIdentityScope(type);

        noteProjectDaoConfig = daoConfigMap.get(NoteProjectDao.class).clone();
        noteProjectDaoConfig.initIdentityScope(type);

        partBrandDaoConfig = daoConfigMap.get(PartBrandDao.class).clone();
        partBrandDaoConfig.initIdentityScope(type);

        partModelDaoConfig = daoConfigMap.get(PartModelDao.class).clone();
        partModelDaoConfig.initIdentityScope(type);

        partNameDaoConfig = daoConfigMap.get(PartNameDao.class).clone();
        partNameDaoConfig.initIdentityScope(type);

        projectDaoConfig = daoConfigMap.get(ProjectDao.class).clone();
        projectDaoConfig.initIdentityScope(type);

        repairCardDaoConfig = daoConfigMap.get(RepairCardDao.class).clone();
        repairCardDaoConfig.initIdentityScope(type);

        sparePartDaoConfig = daoConfigMap.get(SparePartDao.class).clone();
        sparePartDaoConfig.initIdentityScope(type);

        agencyGensetDaoConfig = daoConfigMap.get(AgencyGensetDao.class).clone();
        agencyGensetDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        diaryDaoConfig = daoConfigMap.get(DiaryDao.class).clone();
        diaryDaoConfig.initIdentityScope(type);

        faultPartsNameBeanDaoConfig = daoConfigMap.get(FaultPartsNameBeanDao.class).clone();
        faultPartsNameBeanDaoConfig.initIdentityScope(type);

        fieldServiceOrderBeanDaoConfig = daoConfigMap.get(FieldServiceOrderBeanDao.class).clone();
        fieldServiceOrderBeanDaoConfig.initIdentityScope(type);

        // Each DAO constructor takes its completed configuration, so this step has to follow the
        // cloning and scoping above; passing this ties every DAO to this session rather than to
        // another.
        aDNewBeanDao = new ADNewBeanDao(aDNewBeanDaoConfig, this);
        adConfigBeanDao = new AdConfigBeanDao(adConfigBeanDaoConfig, this);
        bannerListBeanDao = new BannerListBeanDao(bannerListBeanDaoConfig, this);
        inspectionCardItemDao = new InspectionCardItemDao(inspectionCardItemDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);
        companyDao = new CompanyDao(companyDaoConfig, this);
        departmentBeanDao = new DepartmentBeanDao(departmentBeanDaoConfig, this);
        commentDao = new CommentDao(commentDaoConfig, this);
        contactDao = new ContactDao(contactDaoConfig, this);
        customerDao = new CustomerDao(customerDaoConfig, this);
        inspectionHasContentItemDao = new InspectionHasContentItemDao(inspectionHasContentItemDaoConfig, this);
        notePContentDao = new NotePContentDao(notePContentDaoConfig, this);
        noteProjectDao = new NoteProjectDao(noteProjectDaoConfig, this);
        partBrandDao = new PartBrandDao(partBrandDaoConfig, this);
        partModelDao = new PartModelDao(partModelDaoConfig, this);
        partNameDao = new PartNameDao(partNameDaoConfig, this);
        projectDao = new ProjectDao(projectDaoConfig, this);
        repairCardDao = new RepairCardDao(repairCardDaoConfig, this);
        sparePartDao = new SparePartDao(sparePartDaoConfig, this);
        agencyGensetDao = new AgencyGensetDao(agencyGensetDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        diaryDao = new DiaryDao(diaryDaoConfig, this);
        faultPartsNameBeanDao = new FaultPartsNameBeanDao(faultPartsNameBeanDaoConfig, this);
        fieldServiceOrderBeanDao = new FieldServiceOrderBeanDao(fieldServiceOrderBeanDaoConfig, this);

        // registerDao maps an entity class to its DAO, so the base session's generic methods can
        // pass an object to the right table; for example, a session-level insert of a
        // DepartmentBean goes to departmentBeanDao. An entity class not listed here can't be
        // handled through those session-level methods.
        registerDao(ADNewBean.class, aDNewBeanDao);
        registerDao(AdConfigBean.class, adConfigBeanDao);
        registerDao(BannerListBean.class, bannerListBeanDao);
        registerDao(InspectionCardItem.class, inspectionCardItemDao);
        registerDao(UserInfo.class, userInfoDao);
        registerDao(Company.class, companyDao);
        registerDao(DepartmentBean.class, departmentBeanDao);
        registerDao(Comment.class, commentDao);
        registerDao(Contact.class, contactDao);
        registerDao(Customer.class, customerDao);
        registerDao(InspectionHasContentItem.class, inspectionHasContentItemDao);
        registerDao(NotePContent.class, notePContentDao);
        registerDao(NoteProject.class, noteProjectDao);
        registerDao(PartBrand.class, partBrandDao);
        registerDao(PartModel.class, partModelDao);
        registerDao(PartName.class, partNameDao);
        registerDao(Project.class, projectDao);
        registerDao(RepairCard.class, repairCardDao);
        registerDao(SparePart.class, sparePartDao);
        registerDao(AgencyGenset.class, agencyGensetDao);
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(Diary.class, diaryDao);
        registerDao(FaultPartsNameBean.class, faultPartsNameBeanDao);
        // The last registration ends construction; after this point all final fields are set, and
        // every getter returns a non-null DAO.
        registerDao(FieldServiceOrderBean.class, fieldServiceOrderBeanDao);
    }
    
    /**
     * Empties the entity cache of all 24 scopes. Later loads build objects from fresh rows, while
     * objects that callers already hold stay as they are and are no longer the ones handed back;
     * use this after the database has changed by other means than these DAOs.
     */
    public void clear() {
        // Each call acts on this session's own cloned configuration, so the caches of other
        // sessions built from the same map stay intact.
        aDNewBeanDaoConfig.clearIdentityScope();
        adConfigBeanDaoConfig.clearIdentityScope();
        bannerListBeanDaoConfig.clearIdentityScope();
        inspectionCardItemDaoConfig.clearIdentityScope();
        userInfoDaoConfig.clearIdentityScope();
        companyDaoConfig.clearIdentityScope();
        departmentBeanDaoConfig.clearIdentityScope();
        commentDaoConfig.clearIdentityScope();
        contactDaoConfig.clearIdentityScope();
        customerDaoConfig.clearIdentityScope();
        inspectionHasContentItemDaoConfig.clearIdentityScope();
        notePContentDaoConfig.clearIdentityScope();
        noteProjectDaoConfig.clearIdentityScope();
        partBrandDaoConfig.clearIdentityScope();
        partModelDaoConfig.clearIdentityScope();
        partNameDaoConfig.clearIdentityScope();
        projectDaoConfig.clearIdentityScope();
        repairCardDaoConfig.clearIdentityScope();
        sparePartDaoConfig.clearIdentityScope();
        agencyGensetDaoConfig.clearIdentityScope();
        searchHistoryDaoConfig.clearIdentityScope();
        diaryDaoConfig.clearIdentityScope();
        faultPartsNameBeanDaoConfig.clearIdentityScope();
        fieldServiceOrderBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Getters create nothing: they return the same final instance on every call, so callers may
     * keep the reference for the session's lifetime.
     */
    public ADNewBeanDao getADNewBeanDao() {
        return aDNewBeanDao;
    }

    public AdConfigBeanDao getAdConfigBeanDao() {
        return adConfigBeanDao;
    }

    public BannerListBeanDao getBannerListBeanDao() {
        return bannerListBeanDao;
    }

    public InspectionCardItemDao getInspectionCardItemDao() {
        return inspectionCardItemDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

    public CompanyDao getCompanyDao() {
        return companyDao;
    }

    public DepartmentBeanDao getDepartmentBeanDao() {
        return departmentBeanDao;
    }

    public CommentDao getCommentDao() {
        return commentDao;
    }

    public ContactDao getContactDao() {
        return contactDao;
    }

    public CustomerDao getCustomerDao() {
        return customerDao;
    }

    public InspectionHasContentItemDao getInspectionHasContentItemDao() {
        return inspectionHasContentItemDao;
    }

    public NotePContentDao getNotePContentDao() {
        return notePContentDao;
    }

    public NoteProjectDao getNoteProjectDao() {
        return noteProjectDao;
    }

    public PartBrandDao getPartBrandDao() {
        return partBrandDao;
    }

    public PartModelDao getPartModelDao() {
        return partModelDao;
    }

    public PartNameDao getPartNameDao() {
        return partNameDao;
    }

    public ProjectDao getProjectDao() {
        return projectDao;
    }

    /**
     * Repair cards, spare parts and the part name, brand and model DAOs are separate objects, each
     * with its own cache, so clearing or querying one leaves the others untouched.
     */
    public RepairCardDao getRepairCardDao() {
        return repairCardDao;
    }

    public SparePartDao getSparePartDao() {
        return sparePartDao;
    }

    public AgencyGensetDao getAgencyGensetDao() {
        return agencyGensetDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public DiaryDao getDiaryDao() {
        return diaryDao;
    }

    public FaultPartsNameBeanDao getFaultPartsNameBeanDao() {
        return faultPartsNameBeanDao;
    }

    /**
     * Like the other getters, this returns the DAO built in the constructor; a DAO added to the
     * session needs a config field, clone and scope lines, construction, registration, a clear()
     * line and a getter.
     */
    public FieldServiceOrderBeanDao getFieldServiceOrderBeanDao() {
        return fieldServiceOrderBeanDao;
    }

}
