/*
 * Static factory methods that pair each repository class with one API from ServiceProvider and the
 * Application, and return whatever that repository's getInstance gives back. The ViewModel
 * factories in this package call these methods rather than building repositories themselves, so
 * the API a repository talks to is chosen here and nowhere else. The class holds no state of its
 * own: every call goes straight to ServiceProvider and then to the repository's getInstance. A
 * caller only needs a non-null Application, which is passed through unchanged.
 */
package com.lanvano.railcomcloudplatform.module;

import android.app.Application;

import com.lanvano.railcomcloudplatform.data.api.ServiceProvider;
import com.lanvano.railcomcloudplatform.data.repository.CheckRepository;
import com.lanvano.railcomcloudplatform.data.repository.ExamRepository;
import com.lanvano.railcomcloudplatform.data.repository.InspectionRepository;
import com.lanvano.railcomcloudplatform.data.repository.LeaveRepository;
import com.lanvano.railcomcloudplatform.data.repository.LocationRepository;
import com.lanvano.railcomcloudplatform.data.repository.PatrolRepository;
import com.lanvano.railcomcloudplatform.data.repository.PayrollRepository;
import com.lanvano.railcomcloudplatform.data.repository.SpotSafeCheckRepository;
import com.lanvano.railcomcloudplatform.data.repository.TaskRepository;
import com.lanvano.railcomcloudplatform.data.repository.TransferRepository;
import com.lanvano.railcomcloudplatform.data.repository.UniqueCodeRepository;
import com.lanvano.railcomcloudplatform.data.repository.UploadRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.data.repository.WorkPlanRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.TravelRepository;

/**
 * Hands out the repository singletons, each built on its API from ServiceProvider.
 */
public class ServiceLocator {

    /**
     * Each provider follows the same shape: fetch the API first, then hand it together with the
     * Application to getInstance.
     */
    public static CheckRepository provideCheckRepository(Application application) {
        return CheckRepository.getInstance(ServiceProvider.getCheckApi(), application);
    }

    /**
     * The exam repository gets the learn client API, while the transfer repository below gets the
     * learn API; the two are separate ServiceProvider methods.
     */
    public static ExamRepository provideExamRepository(Application application) {
        return ExamRepository.getInstance(ServiceProvider.getLearnClientApi(), application);
    }

    public static InspectionRepository provideInspectionRepository(Application application) {
        return InspectionRepository.getInstance(ServiceProvider.getTaskApi(), application);
    }

    public static LeaveRepository provideLeaveRepository(Application application) {
        return LeaveRepository.getInstance(ServiceProvider.getOrgApi(), application);
    }

    public static LocationRepository provideLocationRepository(Application application) {
        return LocationRepository.getInstance(ServiceProvider.getUserApi(), application);
    }

    public static PatrolRepository providePatrolRepository(Application application) {
        return PatrolRepository.getInstance(ServiceProvider.getReportApi(), application);
    }

    public static PayrollRepository providePayrollRepository(Application application) {
        return PayrollRepository.getInstance(ServiceProvider.getFileApi(), application);
    }

    public static SpotSafeCheckRepository provideSpotSafeCheckRepository(Application application) {
        return SpotSafeCheckRepository.getInstance(ServiceProvider.getCaseApi(), application);
    }

    /**
     * This getInstance takes the Application first and the API second, the reverse of most
     * providers here; swapping the arguments does not compile because their types differ.
     */
    public static TaskRepository provideTaskRepository(Application application) {
        return TaskRepository.getInstance(application, ServiceProvider.getAreaApi());
    }

    public static TransferRepository provideTransferRepository(Application application) {
        return TransferRepository.getInstance(ServiceProvider.getLearnApi(), application);
    }

    /**
     * TravelRepository sits in the payroll screen package rather than data.repository, but it is
     * supplied the same way as the others.
     */
    public static TravelRepository provideTravelRepository(Application application) {
        return TravelRepository.getInstance(ServiceProvider.getTravelApi(), application);
    }

    public static UniqueCodeRepository provideUniqueCodeRepository(Application application) {
        // Application comes first here too, as for TaskRepository and UploadRepository.
        return UniqueCodeRepository.getInstance(application, ServiceProvider.getStatisticsApi());
    }

    public static UploadRepository provideUploadRepository(Application application) {
        return UploadRepository.getInstance(application, ServiceProvider.getCommonApi());
    }

    public static UserRepository provideUserRepository(Application application) {
        return UserRepository.getInstance(ServiceProvider.getSystemApi(), application);
    }

    public static WarehouseRepository provideWarehouseRepository(Application application) {
        return WarehouseRepository.getInstance(ServiceProvider.getNoticeApi(), application);
    }

    public static WorkPlanRepository provideWorkPlanRepository(Application application) {
        return WorkPlanRepository.getInstance(ServiceProvider.getWorkPlanApi(), application);
    }
}
