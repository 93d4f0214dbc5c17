/*
 * Holds one DAO per entity table for a single unit of work against the master's database. The
 * constructor copies each registered configuration, gives the copy an identity scope of the
 * requested type, builds the DAO on it and maps the entity class to that DAO, so the base
 * session's generic insert, load and delete calls find the right DAO. Because the configurations
 * are copies, each session keeps its own cache of loaded entities, which clear empties.
 */
package com.lanvano.railcomcloudplatform.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.lanvano.railcomcloudplatform.data.dao.EXAddress;
import com.lanvano.railcomcloudplatform.data.dao.EXTopic;
import com.lanvano.railcomcloudplatform.data.dao.EXTopicOptions;
import com.lanvano.railcomcloudplatform.data.dao.EXUser;
import com.lanvano.railcomcloudplatform.data.dao.Governs;
import com.lanvano.railcomcloudplatform.data.dao.Matter;
import com.lanvano.railcomcloudplatform.data.dao.Personnel;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig eXAddressDaoConfig;
    private final DaoConfig eXTopicDaoConfig;
    private final DaoConfig eXTopicOptionsDaoConfig;
    private final DaoConfig eXUserDaoConfig;
    private final DaoConfig governsDaoConfig;
    private final DaoConfig matterDaoConfig;
    private final DaoConfig personnelDaoConfig;

    private final EXAddressDao eXAddressDao;
    private final EXTopicDao eXTopicDao;
    private final EXTopicOptionsDao eXTopicOptionsDao;
    private final EXUserDao eXUserDao;
    private final GovernsDao governsDao;
    private final MatterDao matterDao;
    private final PersonnelDao personnelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null if the master did not register this DAO class, and clone then throws;
        // every DAO built below must also be registered in DaoMaster's constructor.
        eXAddressDaoConfig = daoConfigMap.get(EXAddressDao.class).clone();
        // With IdentityScopeType.Session, two loads of the same key through this session return
        // the same object; with None nothing is cached.
        eXAddressDaoConfig.initIdentityScope(type);

        eXTopicDaoConfig = daoConfigMap.get(EXTopicDao.class).clone();
        eXTopicDaoConfig.initIdentityScope(type);

        eXTopicOptionsDaoConfig = daoConfigMap.get(EXTopicOptionsDao.class).clone();
        eXTopicOptionsDaoConfig.initIdentityScope(type);

        eXUserDaoConfig = daoConfigMap.get(EXUserDao.class).clone();
        eXUserDaoConfig.initIdentityScope(type);

        governsDaoConfig = daoConfigMap.get(GovernsDao.class).clone();
        governsDaoConfig.initIdentityScope(type);

        matterDaoConfig = daoConfigMap.get(MatterDao.class).clone();
        matterDaoConfig.initIdentityScope(type);

        personnelDaoConfig = daoConfigMap.get(PersonnelDao.class).clone();
        personnelDaoConfig.initIdentityScope(type);

        // Each DAO needs its configuration with the identity scope already set, so these lines
        // must follow the clone and init steps above.
        eXAddressDao = new EXAddressDao(eXAddressDaoConfig, this);
        eXTopicDao = new EXTopicDao(eXTopicDaoConfig, this);
        eXTopicOptionsDao = new EXTopicOptionsDao(eXTopicOptionsDaoConfig, this);
        eXUserDao = new EXUserDao(eXUserDaoConfig, this);
        governsDao = new GovernsDao(governsDaoConfig, this);
        matterDao = new MatterDao(matterDaoConfig, this);
        personnelDao = new PersonnelDao(personnelDaoConfig, this);

        // Keyed by entity class so a call such as insert(entity) on the session is routed to the
        // matching DAO.
        registerDao(EXAddress.class, eXAddressDao);
        registerDao(EXTopic.class, eXTopicDao);
        registerDao(EXTopicOptions.class, eXTopicOptionsDao);
        registerDao(EXUser.class, eXUserDao);
        registerDao(Governs.class, governsDao);
        registerDao(Matter.class, matterDao);
        registerDao(Personnel.class, personnelDao);
    }

    /**
     * Empties every cache so later loads read rows afresh; needed after the tables are changed
     * outside this session, since cached objects would otherwise hide the new values.
     */
    public void clear() {
        eXAddressDaoConfig.clearIdentityScope();
        eXTopicDaoConfig.clearIdentityScope();
        eXTopicOptionsDaoConfig.clearIdentityScope();
        eXUserDaoConfig.clearIdentityScope();
        governsDaoConfig.clearIdentityScope();
        matterDaoConfig.clearIdentityScope();
        personnelDaoConfig.clearIdentityScope();
    }

    public EXAddressDao getEXAddressDao() {
        return eXAddressDao;
    }

    public EXTopicDao getEXTopicDao() {
        return eXTopicDao;
    }

    public EXTopicOptionsDao getEXTopicOptionsDao() {
        return eXTopicOptionsDao;
    }

    public EXUserDao getEXUserDao() {
        return eXUserDao;
    }

    public GovernsDao getGovernsDao() {
        return governsDao;
    }

    public MatterDao getMatterDao() {
        return matterDao;
    }

    public PersonnelDao getPersonnelDao() {
        return personnelDao;
    }
}
