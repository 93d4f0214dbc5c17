/*
 * Drives the attendance feature: clocking in, reading a day's records, and managing check groups,
 * classes, schedules and member lists through CheckRepository. Most request methods first load the
 * cached user from UserRepository and copy its identity, company code or both into a request
 * object inside flatMap. They then hand that request to the repository. loadCheckClass,
 * deleteCheckClass and addCheckClass skip the user lookup and call the repository directly.
 * Results are observed on the Android main thread and written to the LiveData holder paired with
 * each method. editMember, addSchedule and updateSchedule check their inputs first and show a
 * toast instead of sending when a required value is missing.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.app.Application;
import android.arch.lifecycle.MediatorLiveData;
import android.os.Build;
import android.text.TextUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.CheckRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.local.DateUtils;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.AddressList;
import com.lanvano.railcomcloudplatform.data.model.item.CheckClassListItem;
import com.lanvano.railcomcloudplatform.data.model.item.DateListItem;
import com.lanvano.railcomcloudplatform.data.model.item.DeptList;
import com.lanvano.railcomcloudplatform.data.model.item.DeptListItem;
import com.lanvano.railcomcloudplatform.data.model.item.OtherUserListItem;
import com.lanvano.railcomcloudplatform.data.model.item.WifiList;
import com.lanvano.railcomcloudplatform.data.model.item.WithoutUserListItem;
import com.lanvano.railcomcloudplatform.data.model.request.AppDutyListReq;
import com.lanvano.railcomcloudplatform.data.model.request.CheckClassListReq;
import com.lanvano.railcomcloudplatform.data.model.request.CheckGroupListReq;
import com.lanvano.railcomcloudplatform.data.model.request.CheckRecordReq;
import com.lanvano.railcomcloudplatform.data.model.request.CheckvagueSeekPersonReq;
import com.lanvano.railcomcloudplatform.data.model.request.ClassCodeReq;
import com.lanvano.railcomcloudplatform.data.model.request.DeleteCheckGroupReq;
import com.lanvano.railcomcloudplatform.data.model.request.DeptListReq;
import com.lanvano.railcomcloudplatform.data.model.request.EditMemberReq;
import com.lanvano.railcomcloudplatform.data.model.request.MemberListReq;
import com.lanvano.railcomcloudplatform.data.model.request.OtherOrWithoutMemberListLikeReq;
import com.lanvano.railcomcloudplatform.data.model.request.OtherOrWithoutMemberListReq;
import com.lanvano.railcomcloudplatform.data.model.request.SaveCheckReq;
import com.lanvano.railcomcloudplatform.data.model.request.TransferRequesReq;
import com.lanvano.railcomcloudplatform.data.model.response.CheckClassRes;
import com.lanvano.railcomcloudplatform.data.model.response.CheckDataRes;
import com.lanvano.railcomcloudplatform.data.model.response.CheckGroupListRes;
import com.lanvano.railcomcloudplatform.data.model.response.CheckvagueSeekPersonRes;
import com.lanvano.railcomcloudplatform.data.model.response.MemberListRes;
import com.lanvano.railcomcloudplatform.data.model.response.OtherOrWithoutMemberListLikeRes;
import com.lanvano.railcomcloudplatform.data.model.response.OtherOrWithoutMemberListRes;
import com.lanvano.railcomcloudplatform.data.model.response.RuleDataRes;
import com.lanvano.railcomcloudplatform.util.ValidationUtils;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * View model for the attendance screens. Each request publishes into its own holder: a loading
 * resource first, then either success with the response or an error carrying the mapped message
 * and null data. Every request method assigns `disposable`, so starting a new one replaces the
 * stored reference to the previous one.
 */
public class AttendanceVm extends BaseRequestViewModel {

    /**
     * Source of the logged-in user; every user-dependent request starts from loadCachedUser, so a
     * failure there reaches the same error branch as a failed network call.
     */
    private final UserRepository userRepository;
    /**
     * Assigned only in the constructor and used by every request method here; all attendance
     * traffic goes through it.
     */
    private CheckRepository attendanceService;
    /**
     * Turns any Throwable from a request chain into the message stored in the error resource, so
     * observers get text rather than an exception.
     */
    private final ResponseHelper errorMapper;
    /**
     * Package-private, unlike most holders below; filled only by loadTransferRequest.
     */
    MediatorLiveData<Resource<CheckDataRes>> checkResult = new MediatorLiveData<>();

    /**
     * Both repositories are null-checked here, so a missing dependency fails at construction with
     * a NullPointerException instead of at the first request; the error mapper is fetched with the
     * application context.
     */
    public AttendanceVm(Application context, UserRepository userRepository, CheckRepository homeService) {
        super(context);
        this.userRepository = Preconditions.checkNotNull(userRepository);
        this.errorMapper = ResponseHelper.getInstance(context);
        this.attendanceService = Preconditions.checkNotNull(homeService);
    }

    /**
     * Sends only the user's identity, so the server decides which check data to return for that
     * user.
     */
    public void loadTransferRequest() {
        disposable = userRepository
                .loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) bean -> {
                    final String identity = bean.getIdentity();
                    TransferRequesReq req = new TransferRequesReq(identity);
                    return attendanceService.getCheckData(req);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> checkResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<CheckDataRes>) res -> {
                    checkResult.setValue(Resource.success(res));
                }, (Consumer<Throwable>) e -> {
                    // The error resource carries null data, so an observer that shows the data
                    // must handle null rather than expect the earlier result.
                    checkResult.setValue(Resource.errorWithData(errorMapper.getErrorMessage(e), null));
                });
    }

    /**
     * Separate from checkResult although it carries the same response type, so a record lookup
     * never overwrites the current check data.
     */
    MediatorLiveData<Resource<CheckDataRes>> recordCheckResult = new MediatorLiveData<>();

    /**
     * dateTime is passed to CheckRecordReq exactly as received; no parsing or formatting happens
     * here, so the caller must supply the server's expected form.
     */
    public void loadCheckRecord(String dateTime) {
        disposable = userRepository
                .loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) bean -> {
                    final String identity = bean.getIdentity();
                    CheckRecordReq req = new CheckRecordReq(identity, dateTime);
                    return attendanceService.getCheckRecord(req);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> recordCheckResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<CheckDataRes>) res -> {
                    recordCheckResult.setValue(Resource.success(res));
                }, (Consumer<Throwable>) e -> {
                    recordCheckResult.setValue(Resource.errorWithData(errorMapper.getErrorMessage(e), null));
                });
    }

    /**
     * Holds the server's string reply to a clock-in.
     */
    MediatorLiveData<Resource<String>> saveCheckResult = new MediatorLiveData<>();

    /**
     * Builds the clock-in request from the caller's position and address plus the user code, a
     * timestamp, the WLAN MAC and the device model.
     */
    public void saveCheck(final String lat, final String lon, final String address) {
        disposable = userRepository
                .loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) bean -> {
                    String userCode = bean.getUserCode();
                    // The timestamp is taken when the cached user is emitted, not when saveCheck
                    // is called, and uses the device clock in the pattern year-month-day
                    // hour:minute:second.
                    String format = DateUtils.date2Str(new Date(), "yyyy-MM-dd HH:mm:ss");
                    // May be null when no wlan0 interface exists, it has no hardware address, or
                    // the lookup throws; the request is still sent with that null.
                    String wiFiMacAddress = getWlanMacAddress();
                    String deviceName = getDeviceModel();
                    SaveCheckReq req = new SaveCheckReq(userCode, format, lat, lon, address,
                            wiFiMacAddress, deviceName);
                    return attendanceService.saveCheck(req);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> saveCheckResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<String>) result -> {
                    saveCheckResult.setValue(Resource.success(result));
                }, (Consumer<Throwable>) e -> {
                    saveCheckResult.setValue(Resource.errorWithData(errorMapper.getErrorMessage(e), null));
                });

    }

    /**
     * Reads the cached user synchronously, unlike the request methods, which go through
     * loadCachedUser.
     */
    public String getUserName2() {
        return userRepository.getCachedUser().getUserName();
    }

    /**
     * Returns the hardware address of the interface named wlan0 as colon-separated upper-case hex,
     * or null when it can't be read.
     */
    private static String getWlanMacAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0 is considered, compared without case; every other
                // interface is skipped.
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] macBytes = nif.getHardwareAddress();
                // Returns at once for the first wlan0 match, without looking at any later
                // interface.
                if (macBytes == null) {
                    return null;
                }
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two hex digits and a colon; a negative byte prints as its
                    // unsigned value, so bytes 0x0A and 0xFF give "0A:FF:".
                    res1.append(String.format("%02X:", b));
                }
                // Drops the trailing colon, turning "0A:FF:" into "0A:FF"; an empty address array
                // skips this and returns an empty string.
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
            // Any failure, such as enumeration throwing, is printed and falls through to the null
            // return below.
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Used as the device name sent with a clock-in.
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Holds the group list for the user's company, as returned by loadCheckGroupList.
     */
    public MediatorLiveData<Resource<CheckGroupListRes>> checkGroupList = new MediatorLiveData<>();

    /**
     * Sends both company code and identity, so the group list is scoped to the user's company.
     */
    public void loadCheckGroupList() {
        disposable = userRepository
                .loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) bean -> {
                    final String companyCode = bean.getCompanyCode();
                    String identity = bean.getIdentity();
                    CheckGroupListReq req = new CheckGroupListReq(companyCode, identity);
                    return attendanceService.getCheckGroupList(req);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> checkGroupList.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<CheckGroupListRes>) res -> {
                    checkGroupList.setValue(Resource.success(res));
                }, (Consumer<Throwable>) e -> {
                    checkGroupList.setValue(Resource.errorWithData(errorMapper.getErrorMessage(e), null));
                });
    }


    /**
     * Holds the server's string reply after deleting a group.
     */
    public MediatorLiveData<Resource<String>> deleteGroupResult=new MediatorLiveData<>();

    /**
     * groupCode is sent as given together with the user's identity; nothing here checks it for
     * empty.
     */
    public void deleteCheckGroup(final String groupCode) {
        disposable = userRepository
                .loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) bean -> {
                    String identity = bean.getIdentity();
                    DeleteCheckGroupReq req = new DeleteCheckGroupReq(groupCode, identity);
                    return attendanceService.deleteCheckGroup(req);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> deleteGroupResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<String>) result -> {
                    deleteGroupResult.setValue(Resource.success(result));
                }, (Consumer<Throwable>) e -> {
                    deleteGroupResult.setValue(Resource.errorWithData(errorMapper.getErrorMessage(e), null));
                });
    }


    /**
     * Filled by loadDeptList; the element type comes from the raw List the repository emits.
     */
    public MediatorLiveData<Resource<List<DeptListItem>>> deptList = new MediatorLiveData<>();

    /**
     * The company code is sent as the parent code, so the departments listed sit under the user's
     * company; deptName is passed through unchanged as the name filter.
     */
    public void loadDeptList(final String deptName) {
        disposable = userRepository
                .loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) bean -> {
                    String parentCode = bean.getCompanyCode();
                    String identity = bean.getIdentity();
                    DeptListReq req = new DeptListReq(parentCode, deptName, identity);
                    return attendanceService.getDeptList(req);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> deptList.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) list -> {
                    deptList.setValue(Resource.success(list));
                }, (Consumer<Throwable>) e -> {
                    deptList.setValue(Resource.errorWithData(errorMapper.getErrorMessage(e), null));
                });
    }


    /**
     * Holds the results of loadOtherMembers.
     */
    public MediatorLiveData<Resource<List<OtherOrWithoutMemberListRes>>> otherMemberList = new MediatorLiveData<>();

    /**
     * Looks up members by the chosen departments, a company name and a user name, scoped by the
     * user's company code and identity.
     */
    public void loadOtherMembers(final ArrayList<DeptListItem> deptCodes, final String compName, final String userName) {
        disposable = userRepository
                .loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) bean -> {
                    String companyCode = bean.getCompanyCode();
                    String identity = bean.getIdentity();
                    // The fourth constructor argument is fixed blank here; loadOtherMembersLike
                    // fills that position with its delCode argument instead.
                    OtherOrWithoutMemberListReq req = new OtherOrWithoutMemberListReq(companyCode, deptCodes, compName, "", userName, identity);
                    return attendanceService.getOtherOrWithoutMemberList(req);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> otherMemberList.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) list -> {
                    otherMemberList.setValue(Resource.success(list));
                }, (Consumer<Throwable>) e -> {
                    otherMemberList.setValue(Resource.errorWithData(errorMapper.getErrorMessage(e), null));
                });

    }

    /**
     * Holds the members of one group, filled by loadMemberList.
     */
    public MediatorLiveData<Resource<MemberListRes>> memberList = new MediatorLiveData<>();

    /**
     * Sends the group code with the user's identity; loadRuleData reuses the same request type.
     */
    public void loadMemberList(String groupCode) {
        disposable = userRepository
                .loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) bean -> {
                    String identity = bean.getIdentity();
                    MemberListReq req = new MemberListReq(groupCode, identity);
                    return attendanceService.getMemberList(req);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> memberList.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<MemberListRes>) res -> {
                    memberList.setValue(Resource.success(res));
                }, (Consumer<Throwable>) e -> {
                    memberList.setValue(Resource.errorWithData(errorMapper.getErrorMessage(e), null));
                });

    }

    /**
     * Declared with the same element type as otherMemberList, though it is filled from the
     * duty-list call.
     */
    public MediatorLiveData<Resource<List<OtherOrWithoutMemberListRes>>> dutyList = new MediatorLiveData<>();

    /**
     * Only the company code is sent, so the duty list is the same for every user of a company.
     */
    public void loadDutyList() {
        disposable = userRepository
                .loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) bean -> {
                    String companyCode = bean.getCompanyCode();
                    AppDutyListReq req = new AppDutyListReq(companyCode);
                    return attendanceService.getAppDutyList(req);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> dutyList.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) list -> {
                    dutyList.setValue(Resource.success(list));
                }, (Consumer<Throwable>) e -> {
                    dutyList.setValue(Resource.errorWithData(errorMapper.getErrorMessage(e), null));
                });

    }

    public MediatorLiveData<Resource<Object>> editMemberResult = new MediatorLiveData<>();

    /**
     * Saves a group's settings and its department, other-user and without-user lists in one
     * request tagged with the user's identity.
     */
    public void editMember(final String codeCode, final String groupName, final String classCode,
                           final String isOutCheck, final String autoRest, final List<DeptList> listExtra,
                           final List<OtherUserListItem> list1Extra, final List<WithoutUserListItem> list2Extra) {
        // Checked before any request starts. When classCode is empty or there is no department,
        // the message is shown, editMemberResult is left unchanged, and `disposable` is not
        // replaced. The other-user and without-user lists may be empty.
        if (TextUtils.isEmpty(classCode) || ValidationUtils.isEmpty(listExtra)) {
            ToastUtils.showShort("数据未填完整");
            return;
        }
        disposable = userRepository
                .loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) bean -> {
                    String identity = bean.getIdentity();
                    EditMemberReq req = new EditMemberReq(codeCode, groupName, classCode, isOutCheck, autoRest, identity);
                    // The three lists are attached by setters after construction; they are
                    // referenced as given, so changes the caller makes before the request is built
                    // are included.
                    req.setDeptList(listExtra);
                    req.setOtherUserList(list1Extra);
                    req.setWithoutUserList(list2Extra);
                    return attendanceService.editMember(req);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> editMemberResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<Object>) result -> {
                    editMemberResult.setValue(Resource.success(result));
                }, (Consumer<Throwable>) e -> {
                    editMemberResult.setValue(Resource.errorWithData(errorMapper.getErrorMessage(e), null));
                });

    }

    /**
     * Holds the class list of one group, filled by loadCheckClasses.
     */
    public MediatorLiveData<Resource<List<CheckClassListItem>>> checkClassList = new MediatorLiveData<>();

    /**
     * Sends the group code with the user's company code; no identity is included.
     */
    public void loadCheckClasses(final String groupCode) {
        disposable = userRepository
                .loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) bean -> {
                    String companyCode = bean.getCompanyCode();
                    CheckClassListReq req = new CheckClassListReq(groupCode, companyCode);
                    return attendanceService.getCheckClassList(req);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> checkClassList.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) list -> {
                    checkClassList.setValue(Resource.success(list));
                }, (Consumer<Throwable>) e -> {
                    checkClassList.setValue(Resource.errorWithData(errorMapper.getErrorMessage(e), null));
                });
    }

    /**
     * Holds the details of a single class, filled by loadCheckClass.
     */
    public MediatorLiveData<Resource<CheckClassRes>> checkClassDetail = new MediatorLiveData<>();

    /**
     * Skips the cached-user lookup: the request carries only the class code, so no identity or
     * company code is added.
     */
    public void loadCheckClass(final String checkCode) {
        disposable = attendanceService
                .getCheckClass(new ClassCodeReq(checkCode))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> checkClassDetail.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<CheckClassRes>) res -> {
                    checkClassDetail.setValue(Resource.success(res));
                }, e -> {
                    checkClassDetail.setValue(Resource.errorWithData(errorMapper.getErrorMessage(e), null));
                });
    }

    /**
     * Holds the reply after deleting a class.
     */
    public MediatorLiveData<Resource<Object>> deleteClassResult = new MediatorLiveData<>();

    /**
     * Like loadCheckClass, sends only the class code with no user lookup.
     */
    public void deleteCheckClass(final String checkCode) {
        disposable = attendanceService
                .deleteCheckClass(new ClassCodeReq(checkCode))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> deleteClassResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<Object>) result -> {
                    deleteClassResult.setValue(Resource.success(result));
                }, e -> {
                    deleteClassResult.setValue(Resource.errorWithData(errorMapper.getErrorMessage(e), null));
                });
    }

    /**
     * Holds the reply after adding a class.
     */
    public MediatorLiveData<Resource<Object>> addClassResult = new MediatorLiveData<>();

    /**
     * Sends the caller's object unchanged; unlike updateCheckClass, no company code is stamped in,
     * so the caller must set whatever the server needs.
     */
    public void addCheckClass(final CheckClassRes res) {
        disposable = attendanceService
                .addCheckClass(res)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> addClassResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<Object>) result -> {
                    addClassResult.setValue(Resource.success(result));
                }, e -> {
                    addClassResult.setValue(Resource.errorWithData(errorMapper.getErrorMessage(e), null));
                });
    }

    /**
     * Holds the reply after updating a class.
     */
    public MediatorLiveData<Resource<Object>> updateClassResult = new MediatorLiveData<>();

    public void updateCheckClass(final CheckClassRes res) {
        disposable = userRepository
                .loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) bean -> {
                    String companyCode = bean.getCompanyCode();
                    // Writes the company code into the caller's own object before sending it, so
                    // that object keeps the new value after the call returns.
                    res.setCompanyCode(companyCode);
                    return attendanceService.updateCheckClass(res);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> updateClassResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<Object>) result -> {
                    updateClassResult.setValue(Resource.success(result));
                }, (Consumer<Throwable>) e -> {
                    updateClassResult.setValue(Resource.errorWithData(errorMapper.getErrorMessage(e), null));
                });
    }

    /**
     * Holds the reply after adding a schedule.
     */
    public MediatorLiveData<Resource<Object>> addScheduleResult = new MediatorLiveData<>();

    /**
     * Creates a schedule for a group from its addresses, dates, departments and member lists,
     * adding the user's company, identity and name plus one Wi-Fi entry for this device.
     */
    public void addSchedule(final String groupCode, final String scheduleCode, final String classCode,
                            final String isOutCheck, final List<AddressList> addList, final List<DateListItem> dateList,
                            final List<DeptList> deptList, final List<OtherUserListItem> otherList,
                            final List<WithoutUserListItem> withoutList) {
        // Group code and the address, date and department lists must be present; classCode and the
        // other-user and without-user lists are not checked and may be empty. On failure the
        // holder is left unchanged and no request starts.
        if (TextUtils.isEmpty(groupCode) || ValidationUtils.isEmpty(addList) || ValidationUtils.isEmpty(dateList) || ValidationUtils.isEmpty(deptList)) {
            ToastUtils.showShort("数据未填完整");
            return;
        }
        disposable = userRepository
                .loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) bean -> {
                    String companyCode = bean.getCompanyCode();
                    String identity = bean.getIdentity();
                    String userName = bean.getUserName();
                    String identity1 = bean.getIdentity();
                    // Exactly one Wi-Fi entry is sent: the company code, a fixed label, and this
                    // device's WLAN MAC, which may be null.
                    ArrayList<WifiList> wifiList = new ArrayList<>();
                    WifiList wifi = new WifiList();
                    wifi.setCompanyCode(companyCode);
                    wifi.setWifi("office-wifi");
                    wifi.setMac(getWlanMacAddress());
                    wifiList.add(wifi);
                    EditMemberReq addScheduleReq = new EditMemberReq("", "", groupCode, identity, userName, identity1);
                    addScheduleReq.setIsOutCheck(scheduleCode);
                    addScheduleReq.setAutoRest(isOutCheck);
                    addScheduleReq.setCompanyCode(companyCode);
                    // The schedule way is fixed here, whereas updateSchedule takes it from its
                    // scheduleCode argument.
                    addScheduleReq.setScheduleWay("GD");
                    addScheduleReq.setClassCode(classCode);
                    addScheduleReq.setWifiList(wifiList);
                    addScheduleReq.setAddressList(addList);
                    addScheduleReq.setDateList(dateList);
                    addScheduleReq.setDeptList(deptList);
                    addScheduleReq.setOtherUserList(otherList);
                    addScheduleReq.setWithoutUserList(withoutList);
                    return attendanceService.addSchedule(addScheduleReq);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> addScheduleResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<Object>) result -> {
                    addScheduleResult.setValue(Resource.success(result));
                }, (Consumer<Throwable>) e -> {
                    addScheduleResult.setValue(Resource.errorWithData(errorMapper.getErrorMessage(e), null));
                });
    }

    /**
     * Holds the rule data loaded by loadRuleData.
     */
    public MediatorLiveData<Resource<RuleDataRes>> ruleData = new MediatorLiveData<>();

    /**
     * Reuses the member-list request type, passing code where loadMemberList passes a group code.
     */
    public void loadRuleData(final String code) {
        disposable = userRepository
                .loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) bean -> {
                    String identity = bean.getIdentity();
                    MemberListReq req = new MemberListReq(code, identity);
                    return attendanceService.getRuleData(req);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ruleData.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<RuleDataRes>) res -> {
                    ruleData.setValue(Resource.success(res));
                }, (Consumer<Throwable>) e -> {
                    ruleData.setValue(Resource.errorWithData(errorMapper.getErrorMessage(e), null));
                });

    }

    /**
     * Holds the reply after updating a schedule.
     */
    public MediatorLiveData<Resource<Object>> updateScheduleResult = new MediatorLiveData<>();

    public void updateSchedule(final String groupCode, final String scheduleCode, final String classCode,
                               final String isOutCheck, final String autoRest, final List<WifiList> wifi, final List<AddressList> list1, final List<DateListItem> list2) {
        // Only the address and date lists are required; groupCode, classCode and the Wi-Fi list
        // are not checked. On failure a toast shows and nothing is sent.
        if (ValidationUtils.isEmpty(list1) || ValidationUtils.isEmpty(list2)) {
            ToastUtils.showShort("数据未填完整");
            return;
        }
        // Built once per call outside the chain and filled only once the cached user is emitted;
        // unlike addSchedule, no department or member lists are set.
        final EditMemberReq req = new EditMemberReq();
        disposable = userRepository
                .loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) bean -> {
                    String companyCode = bean.getCompanyCode();
                    String identity = bean.getIdentity();
                    req.setCompanyCode(companyCode);
                    req.setGroupCode(groupCode);
                    req.setScheduleWay(scheduleCode);
                    req.setClassCode(classCode);
                    req.setIsOutCheck(isOutCheck);
                    req.setAutoRest(autoRest);
                    req.setWifiList(wifi);
                    req.setAddressList(list1);
                    req.setDateList(list2);
                    req.setIdentity(identity);
                    return attendanceService.updateSchedule(req);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> updateScheduleResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<Object>) result -> {
                    updateScheduleResult.setValue(Resource.success(result));
                }, (Consumer<Throwable>) e -> {
                    updateScheduleResult.setValue(Resource.errorWithData(errorMapper.getErrorMessage(e), null));
                });


    }

    /**
     * Holds the results of the keyword member search.
     */
    public MediatorLiveData<Resource<List<OtherOrWithoutMemberListLikeRes>>> otherMemberLikeList = new MediatorLiveData<>();

    /**
     * Sends the chosen departments, a company code, delCode and the search key, scoped by the
     * user's company code and identity.
     */
    public void loadOtherMembersLike(final ArrayList<DeptListItem> deptCodes, final String compCode, final String delCode, final String searchKey) {
        disposable = userRepository
                .loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) bean -> {
                    String companyCode = bean.getCompanyCode();
                    String identity = bean.getIdentity();
                    OtherOrWithoutMemberListLikeReq req = new OtherOrWithoutMemberListLikeReq(companyCode, deptCodes, compCode, delCode, searchKey, identity);
                    return attendanceService.getOtherOrWithoutMemberListLike(req);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> otherMemberLikeList.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) list -> {
                    otherMemberLikeList.setValue(Resource.success(list));
                }, (Consumer<Throwable>) e -> {
                    otherMemberLikeList.setValue(Resource.errorWithData(errorMapper.getErrorMessage(e), null));
                });
    }


    /**
     * Holds people matched by a partial name.
     */
    public MediatorLiveData<Resource<List<CheckvagueSeekPersonRes>>> vagueSeekPersonList = new MediatorLiveData<>();

    /**
     * 根据用户名称模糊搜索用户
     *
     * @param searchName 人员昵称
     */
    public void searchPersonVague(final String searchName) {
        disposable = userRepository
                .loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) bean -> {
                    // Only the company code is sent with the name, so matches are limited to the
                    // user's company and no identity is included.
                    String companyCode = bean.getCompanyCode();
                    CheckvagueSeekPersonReq req = new CheckvagueSeekPersonReq(companyCode, searchName);
                    return attendanceService.searchPersonVague(req);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> vagueSeekPersonList.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) array -> {
                    // The raw List consumer accepts whatever list the repository emits and stores
                    // it as the success data.
                    vagueSeekPersonList.setValue(Resource.success(array));
                }, (Consumer<Throwable>) throwable -> vagueSeekPersonList.setValue(Resource.errorWithData(errorMapper.getErrorMessage(throwable), null)));
    }


}
