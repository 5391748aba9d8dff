/*
 * Builds one database session holding a DAO for each of eleven entity types, each DAO working over
 * its own copy of a config taken from the map passed in. The constructor first clones and scopes
 * every config, then builds the DAOs on those copies with this session as owner, and then
 * registers each DAO under its entity class so the base session's generic calls can find it. The
 * config fields and the DAOs share each identity scope, so clear() empties the same cache each DAO
 * reads from. The getters hand out the same DAO instances for the life of the session.
 */
package com.evrivia.imagine.ccecentral.data.database.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * One session over the database: holds one DAO per entity, each with its own identity scope.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the DAO configs, each carrying the identity scope its DAO caches
     * loaded entities in; they are kept as fields so clear() can reach every scope.
     */
    private final DaoConfig bugReportDaoConfig;
    private final DaoConfig cCEFormStatisticsDaoConfig;
    private final DaoConfig cceFormDataDaoConfig;
    private final DaoConfig coobserveDataDaoConfig;
    private final DaoConfig cropDataDaoConfig;
    private final DaoConfig cropPickingStageDaoConfig;
    private final DaoConfig experimentIdDaoConfig;
    private final DaoConfig imageCoordinatesDaoConfig;
    private final DaoConfig locationHierarchyDBDaoConfig;
    private final DaoConfig sssyIdDaoConfig;
    private final DaoConfig timestampsDaoConfig;

    /**
     * One DAO per entity, each built once in the constructor and never replaced.
     */
    private final BugReportDao bugReportDao;
    private final CCEFormStatisticsDao cCEFormStatisticsDao;
    private final CceFormDataDao cceFormDataDao;
    private final CoobserveDataDao coobserveDataDao;
    private final CropDataDao cropDataDao;
    private final CropPickingStageDao cropPickingStageDao;
    private final ExperimentIdDao experimentIdDao;
    private final ImageCoordinatesDao imageCoordinatesDao;
    private final LocationHierarchyDBDao locationHierarchyDBDao;
    private final SssyIdDao sssyIdDao;
    private final TimestampsDao timestampsDao;

    /**
     * The map must hold an entry for every one of the eleven DAO classes, because a missing key
     * makes get return null and the following clone call throw NullPointerException; type decides
     * the kind of identity scope set up on each copy.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to the base session, which its generic methods run against.
        super(db);

        // Cloning before initIdentityScope leaves the config in the caller's map untouched, so two
        // sessions built from the same map each get a separate scope instead of sharing cached
        // entities.
        bugReportDaoConfig = daoConfigMap.get(BugReportDao.class).clone();
        bugReportDaoConfig.initIdentityScope(type);

        cCEFormStatisticsDaoConfig = daoConfigMap.get(CCEFormStatisticsDao.class).clone();
        cCEFormStatisticsDaoConfig.initIdentityScope(type);

        cceFormDataDaoConfig = daoConfigMap.get(CceFormDataDao.class).clone();
        cceFormDataDaoConfig.initIdentityScope(type);

        coobserveDataDaoConfig = daoConfigMap.get(CoobserveDataDao.class).clone();
        coobserveDataDaoConfig.initIdentityScope(type);

        cropDataDaoConfig = daoConfigMap.get(CropDataDao.class).clone();
        cropDataDaoConfig.initIdentityScope(type);

        cropPickingStageDaoConfig = daoConfigMap.get(CropPickingStageDao.class).clone();
        cropPickingStageDaoConfig.initIdentityScope(type);

        experimentIdDaoConfig = daoConfigMap.get(ExperimentIdDao.class).clone();
        experimentIdDaoConfig.initIdentityScope(type);

        imageCoordinatesDaoConfig = daoConfigMap.get(ImageCoordinatesDao.class).clone();
        imageCoordinatesDaoConfig.initIdentityScope(type);

        locationHierarchyDBDaoConfig = daoConfigMap.get(LocationHierarchyDBDao.class).clone();
        locationHierarchyDBDaoConfig.initIdentityScope(type);

        sssyIdDaoConfig = daoConfigMap.get(SssyIdDao.class).clone();
        sssyIdDaoConfig.initIdentityScope(type);

        timestampsDaoConfig = daoConfigMap.get(TimestampsDao.class).clone();
        timestampsDaoConfig.initIdentityScope(type);

        // DAOs are created only after their configs are scoped, since each takes its config at
        // construction; passing this gives each DAO a link back to its session.
        bugReportDao = new BugReportDao(bugReportDaoConfig, this);
        cCEFormStatisticsDao = new CCEFormStatisticsDao(cCEFormStatisticsDaoConfig, this);
        cceFormDataDao = new CceFormDataDao(cceFormDataDaoConfig, this);
        coobserveDataDao = new CoobserveDataDao(coobserveDataDaoConfig, this);
        cropDataDao = new CropDataDao(cropDataDaoConfig, this);
        cropPickingStageDao = new CropPickingStageDao(cropPickingStageDaoConfig, this);
        experimentIdDao = new ExperimentIdDao(experimentIdDaoConfig, this);
        imageCoordinatesDao = new ImageCoordinatesDao(imageCoordinatesDaoConfig, this);
        locationHierarchyDBDao = new LocationHierarchyDBDao(locationHierarchyDBDaoConfig, this);
        sssyIdDao = new SssyIdDao(sssyIdDaoConfig, this);
        timestampsDao = new TimestampsDao(timestampsDaoConfig, this);

        // Registration ties each entity class to its DAO, so the base class can route a generic
        // call such as insert on a BugReport to bugReportDao; an entity class left out here would
        // have no DAO to route to.
        registerDao(BugReport.class, bugReportDao);
        registerDao(CCEFormStatistics.class, cCEFormStatisticsDao);
        registerDao(CceFormData.class, cceFormDataDao);
        registerDao(CoobserveData.class, coobserveDataDao);
        registerDao(CropData.class, cropDataDao);
        registerDao(CropPickingStage.class, cropPickingStageDao);
        registerDao(ExperimentId.class, experimentIdDao);
        registerDao(ImageCoordinates.class, imageCoordinatesDao);
        registerDao(LocationHierarchyDB.class, locationHierarchyDBDao);
        registerDao(SssyId.class, sssyIdDao);
        registerDao(Timestamps.class, timestampsDao);
    }

    /**
     * Empties each DAO's identity scope, so the next load reads rows from the database instead of
     * returning cached objects; entities already handed out are not changed.
     */
    public void clear() {
        bugReportDaoConfig.clearIdentityScope();
        cCEFormStatisticsDaoConfig.clearIdentityScope();
        cceFormDataDaoConfig.clearIdentityScope();
        coobserveDataDaoConfig.clearIdentityScope();
        cropDataDaoConfig.clearIdentityScope();
        cropPickingStageDaoConfig.clearIdentityScope();
        experimentIdDaoConfig.clearIdentityScope();
        imageCoordinatesDaoConfig.clearIdentityScope();
        locationHierarchyDBDaoConfig.clearIdentityScope();
        sssyIdDaoConfig.clearIdentityScope();
        timestampsDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built in the constructor, and every call returns the same
     * instance.
     */
    public BugReportDao getBugReportDao() {
        return bugReportDao;
    }

    public CCEFormStatisticsDao getCCEFormStatisticsDao() {
        return cCEFormStatisticsDao;
    }

    public CceFormDataDao getCceFormDataDao() {
        return cceFormDataDao;
    }

    public CoobserveDataDao getCoobserveDataDao() {
        return coobserveDataDao;
    }

    public CropDataDao getCropDataDao() {
        return cropDataDao;
    }

    public CropPickingStageDao getCropPickingStageDao() {
        return cropPickingStageDao;
    }

    public ExperimentIdDao getExperimentIdDao() {
        return experimentIdDao;
    }

    public ImageCoordinatesDao getImageCoordinatesDao() {
        return imageCoordinatesDao;
    }

    public LocationHierarchyDBDao getLocationHierarchyDBDao() {
        return locationHierarchyDBDao;
    }

    public SssyIdDao getSssyIdDao() {
        return sssyIdDao;
    }

    public TimestampsDao getTimestampsDao() {
        return timestampsDao;
    }

}
