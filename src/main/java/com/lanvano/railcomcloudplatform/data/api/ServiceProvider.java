/*
 * Lazily builds and caches one Retrofit proxy per API interface, each behind its own static
 * getter. Every getter uses double-checked locking on ServiceProvider.class. Inside the lock it
 * sets the inherited static converterFactory and clientBuilder, builds a Retrofit instance from
 * them and the inherited callAdapterFactory, and stores the proxy in a volatile field so later
 * calls skip the lock. Because each first-time getter overwrites those shared inherited fields,
 * they hold the configuration of whichever API was built most recently. All getters use
 * EncryptConverterFactory except getCommonApi, which uses Gson, and getLearnClientApi is the only
 * one that targets a different host.
 */
package com.lanvano.railcomcloudplatform.data.api;

import com.lanvano.railcomcloudplatform.data.converter.ApiClientConfig;
import com.lanvano.railcomcloudplatform.data.converter.EncryptConverterFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Extends ApiClientConfig to reach its static fields and helpers (converterFactory, clientBuilder,
 * callAdapterFactory, createClientBuilder, baseUrl). These must be static, since they are used
 * from static methods.
 */
public class ServiceProvider extends ApiClientConfig {

    /**
     * Private, because every member used here is static and no instance is needed.
     */
    private ServiceProvider() {

    }

    /**
     * Each field caches one proxy and stays null until its getter first runs. Volatile makes a
     * fully built proxy visible to threads that read the field outside the lock, which the
     * double-checked getters rely on.
     */
    private static volatile WorkPlanApi workPlanApi;
    private static volatile UserApi systemApi;
    private static volatile UploadApi commonApi;
    private static volatile LocationApi userApi;
    private static volatile InspectionApi taskApi;
    private static volatile SalaryApi fileApi;
    private static volatile WarehouseApi noticeApi;
    private static volatile ApprovalApi areaApi;
    private static volatile WaitReceiptApi statisticsApi;
    private static volatile FlowApi learnApi;
    private static volatile LeaveApi orgApi;
    private static volatile TravelApi travelApi;
    private static volatile CheckApi checkApi;
    private static volatile PatrolWorkApi reportApi;
    private static volatile SpotSafeCheckApi caseApi;
    /**
     * Holds the LearnApi proxy, the only one built against a separate host. The learnApi field
     * above holds FlowApi instead.
     */
    private static volatile LearnApi learnClientApi;

    /**
     * Returns the shared WorkPlanApi proxy and builds it on the first call. Later calls return the
     * cached instance without taking the lock.
     */
    public static WorkPlanApi getWorkPlanApi() {
        // Fast path: once the proxy exists, no lock is taken.
        if (workPlanApi == null) {
            // Every getter locks the same class monitor, so first-time construction is serialized
            // across all APIs, not just this one. This also keeps concurrent getters from
            // interleaving their writes to the shared inherited fields.
            synchronized (ServiceProvider.class) {
                // Second check: another thread may have built the proxy while this one waited for
                // the lock. Without it, two proxies could be created and one would be overwritten.
                if (workPlanApi == null) {
                    // Writes the inherited static converter field. A getter building a different
                    // API later replaces it, so the value left here reflects the most recently
                    // built API.
                    converterFactory = EncryptConverterFactory.createDefault();
                    // Every getter passes false here. The resulting builder is also stored in the
                    // shared field, and its build() below produces the OkHttpClient that
                    // Retrofit's client() requires.
                    clientBuilder = createClientBuilder(false);
                    // callAdapterFactory is inherited and never assigned in this class. It is what
                    // lets Retrofit produce the Single return types that the API interfaces
                    // declare.
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl("https://cloudapp.platform.example/"))
                            .client(clientBuilder.build())
                            .addConverterFactory(converterFactory)
                            .addCallAdapterFactory(callAdapterFactory)
                            .build();
                    // retrofit.create returns a dynamic proxy, and the Retrofit instance itself is
                    // not kept. Assigning the field last means the volatile field becomes non-null
                    // only once the proxy is usable.
                    workPlanApi = retrofit.create(WorkPlanApi.class);
                }
            }
        }
        return workPlanApi;
    }

    /**
     * Same pattern as getWorkPlanApi: caches the UserApi proxy in systemApi, using the encrypting
     * converter.
     */
    public static UserApi getSystemApi() {
        if (systemApi == null) {
            synchronized (ServiceProvider.class) {
                if (systemApi == null) {
                    converterFactory = EncryptConverterFactory.createDefault();
                    clientBuilder = createClientBuilder(false);
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl("https://cloudapp.platform.example/"))
                            .client(clientBuilder.build())
                            .addConverterFactory(converterFactory)
                            .addCallAdapterFactory(callAdapterFactory)
                            .build();
                    systemApi = retrofit.create(UserApi.class);
                }
            }
        }
        return systemApi;
    }

    /**
     * Same locking pattern, but the one getter that installs a Gson converter. UploadApi bodies
     * therefore go through GsonConverterFactory instead of EncryptConverterFactory.
     */
    public static UploadApi getCommonApi() {

        if (commonApi == null) {
            synchronized (ServiceProvider.class) {
                if (commonApi == null) {
                    // Overwrites the shared converterFactory with Gson. The next first-time call
                    // to any other getter sets it back to EncryptConverterFactory.
                    converterFactory = GsonConverterFactory.create();
                    clientBuilder = createClientBuilder(false);
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl("https://cloudapp.platform.example/"))
                            .client(clientBuilder.build())
                            .addConverterFactory(converterFactory)
                            .addCallAdapterFactory(callAdapterFactory)
                            .build();
                    commonApi = retrofit.create(UploadApi.class);
                }
            }
        }
        return commonApi;
    }

    /**
     * Same pattern: caches the LocationApi proxy in userApi, with the encrypting converter and the
     * shared host.
     */
    public static LocationApi getUserApi() {

        if (userApi == null) {
            synchronized (ServiceProvider.class) {
                if (userApi == null) {
                    converterFactory = EncryptConverterFactory.createDefault();
                    clientBuilder = createClientBuilder(false);
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl("https://cloudapp.platform.example/"))
                            .client(clientBuilder.build())
                            .addConverterFactory(converterFactory)
                            .addCallAdapterFactory(callAdapterFactory)
                            .build();
                    userApi = retrofit.create(LocationApi.class);
                }
            }
        }
        return userApi;
    }


    /**
     * Same pattern: caches the InspectionApi proxy in taskApi.
     */
    public static InspectionApi getTaskApi() {

        if (taskApi == null) {
            synchronized (ServiceProvider.class) {
                if (taskApi == null) {
                    converterFactory = EncryptConverterFactory.createDefault();
                    clientBuilder = createClientBuilder(false);
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl("https://cloudapp.platform.example/"))
                            .client(clientBuilder.build())
                            .addConverterFactory(converterFactory)
                            .addCallAdapterFactory(callAdapterFactory)
                            .build();
                    taskApi = retrofit.create(InspectionApi.class);
                }
            }
        }
        return taskApi;
    }

    /**
     * Same pattern: caches the SalaryApi proxy in fileApi.
     */
    public static SalaryApi getFileApi() {

        if (fileApi == null) {
            synchronized (ServiceProvider.class) {
                if (fileApi == null) {
                    converterFactory = EncryptConverterFactory.createDefault();
                    clientBuilder = createClientBuilder(false);
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl("https://cloudapp.platform.example/"))
                            .client(clientBuilder.build())
                            .addConverterFactory(converterFactory)
                            .addCallAdapterFactory(callAdapterFactory)
                            .build();
                    fileApi = retrofit.create(SalaryApi.class);
                }
            }
        }
        return fileApi;
    }

    /**
     * Same pattern: caches the WarehouseApi proxy in noticeApi.
     */
    public static WarehouseApi getNoticeApi() {
        if (noticeApi == null) {
            synchronized (ServiceProvider.class) {
                if (noticeApi == null) {
                    converterFactory = EncryptConverterFactory.createDefault();
                    clientBuilder = createClientBuilder(false);
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl("https://cloudapp.platform.example/"))
                            .client(clientBuilder.build())
                            .addConverterFactory(converterFactory)
                            .addCallAdapterFactory(callAdapterFactory)
                            .build();
                    noticeApi = retrofit.create(WarehouseApi.class);
                }
            }
        }
        return noticeApi;
    }


    /**
     * Same pattern: caches the ApprovalApi proxy in areaApi.
     */
    public static ApprovalApi getAreaApi() {

        if (areaApi == null) {
            synchronized (ServiceProvider.class) {
                if (areaApi == null) {
                    converterFactory = EncryptConverterFactory.createDefault();
                    clientBuilder = createClientBuilder(false);
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl("https://cloudapp.platform.example/"))
                            .client(clientBuilder.build())
                            .addConverterFactory(converterFactory)
                            .addCallAdapterFactory(callAdapterFactory)
                            .build();
                    areaApi = retrofit.create(ApprovalApi.class);
                }
            }
        }
        return areaApi;
    }


    /**
     * Same pattern: caches the WaitReceiptApi proxy in statisticsApi.
     */
    public static WaitReceiptApi getStatisticsApi() {

        if (statisticsApi == null) {
            synchronized (ServiceProvider.class) {
                if (statisticsApi == null) {
                    converterFactory = EncryptConverterFactory.createDefault();
                    clientBuilder = createClientBuilder(false);
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl("https://cloudapp.platform.example/"))
                            .client(clientBuilder.build())
                            .addConverterFactory(converterFactory)
                            .addCallAdapterFactory(callAdapterFactory)
                            .build();
                    statisticsApi = retrofit.create(WaitReceiptApi.class);
                }
            }
        }
        return statisticsApi;
    }


    /**
     * Same pattern: caches the FlowApi proxy in learnApi. This is not the LearnApi proxy, which
     * getLearnClientApi returns.
     */
    public static FlowApi getLearnApi() {

        if (learnApi == null) {
            synchronized (ServiceProvider.class) {
                if (learnApi == null) {
                    converterFactory = EncryptConverterFactory.createDefault();
                    clientBuilder = createClientBuilder(false);
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl("https://cloudapp.platform.example/"))
                            .client(clientBuilder.build())
                            .addConverterFactory(converterFactory)
                            .addCallAdapterFactory(callAdapterFactory)
                            .build();
                    learnApi = retrofit.create(FlowApi.class);
                }
            }
        }
        return learnApi;
    }


    /**
     * Same pattern: caches the LeaveApi proxy in orgApi.
     */
    public static LeaveApi getOrgApi() {

        if (orgApi == null) {
            synchronized (ServiceProvider.class) {
                if (orgApi == null) {
                    converterFactory = EncryptConverterFactory.createDefault();
                    clientBuilder = createClientBuilder(false);
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl("https://cloudapp.platform.example/"))
                            .client(clientBuilder.build())
                            .addConverterFactory(converterFactory)
                            .addCallAdapterFactory(callAdapterFactory)
                            .build();
                    orgApi = retrofit.create(LeaveApi.class);
                }
            }
        }
        return orgApi;
    }


    /**
     * Same pattern: caches the TravelApi proxy, whose request bodies pass through
     * EncryptConverterFactory.
     */
    public static TravelApi getTravelApi() {

        if (travelApi == null) {
            synchronized (ServiceProvider.class) {
                if (travelApi == null) {
                    converterFactory = EncryptConverterFactory.createDefault();
                    clientBuilder = createClientBuilder(false);
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl("https://cloudapp.platform.example/"))
                            .client(clientBuilder.build())
                            .addConverterFactory(converterFactory)
                            .addCallAdapterFactory(callAdapterFactory)
                            .build();
                    travelApi = retrofit.create(TravelApi.class);
                }
            }
        }
        return travelApi;
    }

    /**
     * Builds the CheckApi proxy for the check endpoints. Every body declared in CheckApi is
     * converted by EncryptConverterFactory, and its relative paths resolve against the shared
     * host.
     */
    public static CheckApi getCheckApi() {

        if (checkApi == null) {
            synchronized (ServiceProvider.class) {
                if (checkApi == null) {
                    converterFactory = EncryptConverterFactory.createDefault();
                    clientBuilder = createClientBuilder(false);
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl("https://cloudapp.platform.example/"))
                            .client(clientBuilder.build())
                            .addConverterFactory(converterFactory)
                            .addCallAdapterFactory(callAdapterFactory)
                            .build();
                    checkApi = retrofit.create(CheckApi.class);
                }
            }
        }
        return checkApi;
    }

    /**
     * Same pattern: caches the PatrolWorkApi proxy in reportApi.
     */
    public static PatrolWorkApi getReportApi() {

        if (reportApi == null) {
            synchronized (ServiceProvider.class) {
                if (reportApi == null) {
                    converterFactory = EncryptConverterFactory.createDefault();
                    clientBuilder = createClientBuilder(false);
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl("https://cloudapp.platform.example/"))
                            .client(clientBuilder.build())
                            .addConverterFactory(converterFactory)
                            .addCallAdapterFactory(callAdapterFactory)
                            .build();
                    reportApi = retrofit.create(PatrolWorkApi.class);
                }
            }
        }
        return reportApi;
    }

    /**
     * Same pattern: caches the SpotSafeCheckApi proxy in caseApi.
     */
    public static SpotSafeCheckApi getCaseApi() {

        if (caseApi == null) {
            synchronized (ServiceProvider.class) {
                if (caseApi == null) {
                    converterFactory = EncryptConverterFactory.createDefault();
                    clientBuilder = createClientBuilder(false);
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl("https://cloudapp.platform.example/"))
                            .client(clientBuilder.build())
                            .addConverterFactory(converterFactory)
                            .addCallAdapterFactory(callAdapterFactory)
                            .build();
                    caseApi = retrofit.create(SpotSafeCheckApi.class);
                }
            }
        }
        return caseApi;
    }

    /**
     * Same locking and encrypting converter as the others, but the only getter pointed at a
     * different host. On its first call it also leaves its own converter and builder in the shared
     * inherited fields.
     */
    public static LearnApi getLearnClientApi() {

        if (learnClientApi == null) {
            synchronized (ServiceProvider.class) {
                if (learnClientApi == null) {
                    converterFactory = EncryptConverterFactory.createDefault();
                    clientBuilder = createClientBuilder(false);
                    // This base URL differs from every other getter in the class, so LearnApi
                    // endpoints resolve against this host only.
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl("https://learn.platform.example/"))
                            .client(clientBuilder.build())
                            .addConverterFactory(converterFactory)
                            .addCallAdapterFactory(callAdapterFactory)
                            .build();
                    learnClientApi = retrofit.create(LearnApi.class);
                }
            }
        }
        return learnClientApi;
    }
}
