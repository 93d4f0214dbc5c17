/*
 * Maps string route names to screen classes by writing into a map the caller owns, so navigation
 * code can pick a screen by name rather than by type. The single method keeps no state, reads
 * nothing back from the map and returns nothing; its only effect is the puts. Entries for login,
 * settings, inspection, materials, personnel, review and signing screens are mixed together in no
 * order. Several groups pair a screen class with a companion class under related keys, and some
 * classes appear under more than one key. When the table is filled, and what is done with it
 * afterwards, is decided by whoever calls handle.
 */
package com.chenenyu.router.apt;

import com.lanvano.railcomcloudplatform.module.MainActivity;
import com.lanvano.railcomcloudplatform.module.login.LoginActivity;
import com.lanvano.railcomcloudplatform.module.login.forgetpwd.ForgetPasswordAct;
import com.lanvano.railcomcloudplatform.module.mine.settings.PasswordAct;
import com.lanvano.railcomcloudplatform.module.mine.settings.PasswordFrag;
import com.lanvano.railcomcloudplatform.module.mine.settings.SettingAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.devicemap.DeviceMapAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.FileBrowsingAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.FileBrowsingFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.GovEntAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.caselib.CaseLibAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.caselib.CaseLibFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.WorkPlanAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.detail.CompletedWorkPlanDetailFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.detail.ReplyHistoryFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.detail.ToDoWorkPlanDetailFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.detail.WorkPlanDetailAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.LineInspectionActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling.CheckprojectAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling.InspectionOrderdetailsAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling.InspectionOrderdetailsFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling.InspectionWorkOrderFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling.SubmitCorrectiveFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling.SubmitInspectionAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling.ToReviewdetailAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling.ToReviewdetailFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling.ToSubmitdetailAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling.ToSubmitdetailFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck.SpotCheckAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck.SpotCheckWorkOrderAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck.SpotcheckDetailsAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck.SpotcheckDetailsFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck.SpotcheckEditDetailsAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck.SpotcheckEditDetailsFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck.SpotcheckRectifyEditDetailsAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck.SpotcheckRectifyEditDetailsFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.LearningFieldActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam.ExamAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam.ExamScoreAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam.PreExerciseAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.exam.PreExerciseFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.managementpractices.ManagementPracticesAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.locus.LocusAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.market.MarketAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.InspectionFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail.CommitInspectionFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail.InspectionDetailAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail.InspectionDetailFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail.ReviewProgressDetailFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.CommodityListAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.MaterialsActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.MaterialsFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.ScanQrCodeAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.ScanQrCodeResultAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.SelCommodityFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.SelUniqueCodeFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.borrow.activity.ToolBorrowActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.borrow.fragment.BorrowFragment;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.checking.MaterialsCheckingAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.inventory.GridDetailsAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.inventory.InventoryInquireAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.inventory.PersonDetailsAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.inventory.WarehouseDetailsAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.activity.OutStorageActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.activity.OutStorageDetailActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.activity.SelectMaterialActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.fragment.OutStorageDetailFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.fragment.OutStorageFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.fragment.SelectMaterialFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.personcheck.activity.PersonCheckActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.personcheck.fragment.PersonCheckFragment;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.returning.MaterialsReturningAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.rollback.activity.ClientRollbackActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.rollback.fragment.ClientRollbackFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.saleout.activity.SaleOutActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.saleout.fragment.SaleOutFragment;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.stockcheck.activity.StockCheckActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.stockcheck.fragment.StockCheckFragment;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.transferring.MaterialsTransferringAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.using.MaterialsUsingActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.using.MaterialsUsingFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.activity.InStorageCLSRKActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.activity.InStorageMacDetailActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.activity.InStorageTHRKActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.activity.InStorageTLRKActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.activity.InStorageZFXCActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.activity.ReceiveWareHouseActivity;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.fragment.InStorageCLSRKFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.fragment.InStorageMacDetailFragment;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.fragment.InStorageTHRKFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.fragment.InStorageTLRKFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.fragment.InStorageZFXCFragment;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.warehousing.fragment.ReceiveWareHouseFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.PersonnelAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.PersonnelFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.AttendanceAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.AttendanceLocationAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.AttendanceSetAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.BizTripRequestAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.ChangeClassAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.ChangeClassFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.CheckDepartmentAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.CheckDepartmentFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.CheckGroupAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.DateAttendanceAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.DateAttendanceFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.IncreaseCheckingAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.IncreaseCheckingFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.LeaveRequestAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.MonthlySalaryListFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.PayrollAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.RuleSetAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.RuleSetFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.SearchCheckGroupAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.SearchStaffAttendanceAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.SetClassesAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.SetClassesFrag;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.SponsorAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.StaffAttendanceAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.TransferRequestAct;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.TreeAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.activity.DistributeActivity;
import com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.activity.DistributeDetailActivity;
import com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.fragment.DistributeDetailFrag;
import com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.fragment.DistributeFrag;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.InitiatedByMeAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.MaterialDetailAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.MaterialDetailFrag;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.SalesOutboundDetailAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.initiate.SalesOutboundDetailFrag;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.AllocateDetailAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.AllocateDetailFrag;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.AuditAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.AuditFrag;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.BiztripDetailAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.BiztripDetailFrag;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.CityDetailAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.CityDetailFrag;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.LeaveDetailAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.LeaveDetailFarg;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.PersonProfitOddAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.PersonProfitOddDetailFrag;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.PersonProfitOddFrag;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.PostponeApplyDetailAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.PostponeApplyDetailFrag;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.ProfitOddAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.ProfitOddDetailFrag;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.ProfitOddFrag;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.ProvinceDetailAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.ProvinceDetailFrag;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.ReceiveDetailAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.ReceiveDetailFrag;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.ReceiveDetailListAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.ReceiveDetailListFragment;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.ReturnsDetailAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.ReturnsDetailFrag;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.SendBackDetailAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.SendBackDetailFrag;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.ToolBorrowDetailAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.ToolBorrowDetailFrag;
import com.lanvano.railcomcloudplatform.module.working.todomodules.review.WaitForReviewingAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.activity.SignAllocateActivity;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.activity.SignBorrowActivity;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.activity.SignPickActivity;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.activity.WaitForSigningAct;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.fragment.SignAllocateFrag;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.fragment.SignBorrowFrag;
import com.lanvano.railcomcloudplatform.module.working.todomodules.sign.fragment.SignPickFragment;

import com.chenenyu.router.template.RouteTable;
import java.util.Map;

/**
 * Registers route names against screen classes in a caller-supplied map. Each class literal is
 * checked when this file compiles, so moving or renaming a class breaks the build here. The string
 * keys are not checked anywhere in this file.
 */
public class AppRouteTable implements RouteTable {

  /**
   * Fills routeTable in place and returns nothing. The caller owns the map and must pass a
   * non-null one that accepts puts, or the first put throws. Keys already in the map are replaced
   * by the mappings below. Keys this method does not name are left alone. Order of the calls does
   * not matter while every key is distinct, which holds for the keys as written.
   */
  public void handle(Map<String, Class<?>> routeTable) {
        // Keys are matched as exact, case-sensitive strings, so a caller must spell each one
        // character for character. Renaming a key here means updating every place that looks it up
        // by that string. The compiler cannot catch a stale key.
        routeTable.put("ToolBorrowDetailAct",ToolBorrowDetailAct.class);
        // The key is a short form rather than the class name: get("forgetPwd") returns
        // ForgetPasswordAct.class, while get("ForgetPasswordAct") finds no entry from this table.
        routeTable.put("forgetPwd",ForgetPasswordAct.class);
        // Like many keys here, this one drops the "Act" suffix of its class, so "initiatedByMe" is
        // the string a caller must use for InitiatedByMeAct.
        routeTable.put("initiatedByMe",InitiatedByMeAct.class);
        // The ProfitOdd group is spread across the method under three keys: "ProfitOddAct",
        // "ProfitOddFrag" and "ProfitOddDetailFrag". A change to the group means finding each one,
        // because nothing keeps them together.
        routeTable.put("ProfitOddDetailFrag",ProfitOddDetailFrag.class);
        // The key starts with a lower-case letter while the class starts with upper case, so
        // "SelCommodityFrag" would not match this entry.
        routeTable.put("selCommodityFrag",SelCommodityFrag.class);
        // The key leaves out the "detail" part of ToSubmitdetailFrag, and its companion key
        // "ToSubmit" maps to ToSubmitdetailAct. To find an entry, search by the class literal, not
        // by the class name turned into a key.
        routeTable.put("ToSubmitFrag",ToSubmitdetailFrag.class);
        routeTable.put("LeaveDetai",LeaveDetailAct.class);
        routeTable.put("clientRollback", ClientRollbackActivity.class);
        // Here the fragment key keeps the class name, and the companion key "SpotcheckDetails"
        // maps to SpotcheckDetailsAct with the suffix dropped. One name gives two different
        // classes depending on whether "Frag" is appended.
        routeTable.put("SpotcheckDetailsFrag", SpotcheckDetailsFrag.class);
        // Paired with "personnel" for PersonnelAct. The two keys differ only by the "Frag" suffix,
        // and each resolves on its own.
        routeTable.put("personnelFrag", PersonnelFrag.class);
        routeTable.put("ReceiveDetailFrag", ReceiveDetailFrag.class);
        routeTable.put("SendBackDetailAct", SendBackDetailAct.class);
        // For keys such as this one the key equals the class's simple name, but that holds entry
        // by entry only and cannot be used to predict other keys.
        routeTable.put("CheckprojectAct", CheckprojectAct.class);
        routeTable.put("SubmitCorrectiveFrag", SubmitCorrectiveFrag.class);
        // This key maps to the activity. Its fragment is registered as
        // "SpotcheckEditDetailsActFrag", so the fragment key cannot be built by adding "Frag" to
        // this one.
        routeTable.put("SpotcheckEditDetails", SpotcheckEditDetailsAct.class);
        // The keys follow no single naming style: camelCase, PascalCase, snake_case and upper case
        // all appear. A new key cannot be guessed from its neighbours, so copy it from this list.
        routeTable.put("increase_checking", IncreaseCheckingAct.class);
        // "PasswordFrag" maps to PasswordFrag in the settings package, separate from "Password",
        // which gives PasswordAct.
        routeTable.put("PasswordFrag", PasswordFrag.class);
        // "scanQrCode" and "scanQrCodeResult" are separate keys, and lookups match exact strings,
        // not prefixes. get("scanQrCode") returns ScanQrCodeAct.class and never the result screen.
        routeTable.put("scanQrCode", ScanQrCodeAct.class);
        // Both keys in this pair are upper case, unlike most others. "CHANGE_CLASS_ACT" and
        // "change_class_act" would be two different keys.
        routeTable.put("CHANGE_CLASS_ACT", ChangeClassAct.class);
        routeTable.put("LeaveDetaifrag",LeaveDetailFarg.class);
        // The key does not have to resemble the class name. "waitForAssigning" resolves to
        // DistributeActivity, so a class cannot be found by deriving a key from its name.
        routeTable.put("waitForAssigning",DistributeActivity.class);
        // The key shortens "Fragment" to "Frag": "inStorageMacDetailFrag" gives
        // InStorageMacDetailFragment.class. Its activity is under "inStorageMacDetail", further
        // down.
        routeTable.put("inStorageMacDetailFrag",InStorageMacDetailFragment.class);
        // Case matters inside suffixes too. "ProvinceDetailfrag" with a lower-case f is the key
        // given here. "ProvinceDetailFrag" would miss, because only "ProvinceDetail" and
        // "ProvinceDetailfrag" are registered for this group.
        routeTable.put("ProvinceDetailfrag",ProvinceDetailFrag.class);
        // Paired with "selectMaterial" for SelectMaterialActivity. The key "selectMaterialFrag"
        // matches only the fragment entry.
        routeTable.put("selectMaterialFrag",SelectMaterialFrag.class);
        // In the in-storage keys only the first letter of each capital-letter group is upper case,
        // unlike the class names. "inStorageTlrk" gives InStorageTLRKActivity.class, while
        // "inStorageTLRK" finds no entry from this table. The same holds for Thrk, Zfxc and Clsrk.
        routeTable.put("inStorageTlrk",InStorageTLRKActivity.class);
        routeTable.put("ProfitOddAct",ProfitOddAct.class);
        // Activity and fragment of the same group are registered under "inStorageTlrk" and
        // "inStorageTlrkFrag". A caller picks one by adding or leaving off "Frag".
        routeTable.put("inStorageTlrkFrag",InStorageTLRKFrag.class);
        routeTable.put("inStorageThrkFrag",InStorageTHRKFrag.class);
        // "materials" gives MaterialsActivity and "materialsFrag" gives MaterialsFrag. Because
        // each key is its own map entry, replacing one class leaves the other untouched.
        routeTable.put("materials",MaterialsActivity.class);
        routeTable.put("CheckGroupAct", CheckGroupAct.class);
        // Paired with "signAllocate" for SignAllocateActivity. The signing screens follow the same
        // pattern for "signBorrow" and "signPick".
        routeTable.put("signAllocateFrag",SignAllocateFrag.class);
        routeTable.put(" SpotCheck",SpotCheckAct.class);
        routeTable.put("signBorrow",SignBorrowActivity.class);
        // Paired with "caseLibFrag". Both keys drop the "Act" from the activity class name.
        routeTable.put("caseLib",CaseLibAct.class);
        // Request screens such as this one, "leaveRequest" and "bizTripRequest" have activity keys
        // only; nothing here registers a companion class for them.
        routeTable.put("transferRequest",TransferRequestAct.class);
        routeTable.put("ReceiveDetailAct",ReceiveDetailAct.class);
        // The key keeps the "Act" suffix, so "Setting" finds no entry from this table. Whether a
        // key keeps its suffix has to be checked for each key.
        routeTable.put("SettingAct", SettingAct.class);
        routeTable.put("SearchStaffAttendanceAct", SearchStaffAttendanceAct.class);
        routeTable.put("CHANGE_CLASS_FRAG", ChangeClassFrag.class);
        // "AllocateDetailFrag" and "AllocateDetailAct" both keep their suffixes. Compare
        // "ProvinceDetail" and "ProvinceDetailfrag", where only one does.
        routeTable.put("AllocateDetailFrag", AllocateDetailFrag.class);
        // Some keys for fragment classes carry no "Frag" suffix, for example
        // "completedWorkPlanDetail", "replyHistory" and "monthlySalary". A suffix in the key is
        // not a reliable sign of what kind of class it maps to.
        routeTable.put("completedWorkPlanDetail",CompletedWorkPlanDetailFrag.class);
        // Paired with "inspectionDetailFrag" for InspectionDetailFrag. The detail screen and the
        // inspection list keys are separate entries.
        routeTable.put("inspectionDetail",InspectionDetailAct.class);
        routeTable.put("AllocateDetailAct",AllocateDetailAct.class);
        // The materials keys use camelCase built from the class name minus "Act", as in
        // "materialsChecking", "materialsReturning", "materialsTransferring" and "materialsUsing".
        routeTable.put("materialsChecking", MaterialsCheckingAct.class);
        routeTable.put("materialsFrag", MaterialsFrag.class);
        routeTable.put("materialsUsingFrag", MaterialsUsingFrag.class);
        routeTable.put("RuleSetAct", RuleSetAct.class);
        // The inventory keys "PersonDetails", "WarehouseDetails", "GridDetails" and
        // "InventoryInquire" drop "Act" but keep an upper-case first letter, unlike the camelCase
        // materials keys.
        routeTable.put("PersonDetails", PersonDetailsAct.class);
        routeTable.put("WarehouseDetails", WarehouseDetailsAct.class);
        // The fragment key shortens "Fragment" to "Frag". "stockCheck" gives StockCheckActivity
        // and "stockCheckFrag" gives StockCheckFragment.
        routeTable.put("stockCheckFrag", StockCheckFragment.class);
        routeTable.put("materialsReturning", MaterialsReturningAct.class);
        // "attendance" and "attendance_set" are unrelated entries to the map. Mixing camelCase and
        // snake_case in one feature means each key has to be copied exactly.
        routeTable.put("attendance", AttendanceAct.class);
        routeTable.put("saleOut", SaleOutActivity.class);
        // Both exam keys keep "Act": "ExamAct" and "ExamScoreAct". "exam" finds no entry from this
        // table.
        routeTable.put("ExamAct", ExamAct.class);
        // The key drops "Act" from ManagementPracticesAct and keeps an upper-case first letter.
        routeTable.put("ManagementPractices", ManagementPracticesAct.class);
        routeTable.put("inStorageZfxc", InStorageZFXCActivity.class);
        routeTable.put("ProvinceDetail", ProvinceDetailAct.class);
        // The key adds "tool", which the class name BorrowFragment lacks. "toolBorrowFrag" gives
        // BorrowFragment.class, and "borrowFrag" finds no entry from this table.
        routeTable.put("toolBorrowFrag", BorrowFragment.class);
        // "ReturnsDetailAct" and "ReturnsDetailFrag" both keep their suffixes, as the SendBack and
        // ToolBorrowDetail pairs do.
        routeTable.put("ReturnsDetailAct", ReturnsDetailAct.class);
        // "outStorage", "outStorageFrag", "outStorageDetail" and "outStorageDetailFrag" are four
        // separate keys for four classes. Appending "Detail" or "Frag" selects among them.
        routeTable.put("outStorage", OutStorageActivity.class);
        routeTable.put("workPlan", WorkPlanAct.class);
        // A one-word key in the shared flat namespace, like "tree" and "main".
        routeTable.put("locus",LocusAct.class);
        routeTable.put("materialsTransferring", MaterialsTransferringAct.class);
        routeTable.put("SpotcheckDetails", SpotcheckDetailsAct.class);
        // Companion to "selectMaterialFrag". This key gives SelectMaterialActivity.class.
        routeTable.put("selectMaterial", SelectMaterialActivity.class);
        routeTable.put("personnel", PersonnelAct.class);
        routeTable.put("PostponeApplyDetailFrag", PostponeApplyDetailFrag.class);
        // Gives WorkPlanDetailAct. The fragments shown within it are under their own keys, so each
        // is looked up separately.
        routeTable.put("workPlanDetail",WorkPlanDetailAct.class);
        // Paired with "InspectionOrderdetailsFrag". The lower-case "d" in "Orderdetails" must
        // match exactly.
        routeTable.put("InspectionOrderdetails", InspectionOrderdetailsAct.class);
        routeTable.put("scanQrCodeResult", ScanQrCodeResultAct.class);
        // The fragment for this group is keyed "Auditfrag" with a lower-case f, so "AuditFrag"
        // finds no entry from this table.
        routeTable.put("AuditAct", AuditAct.class);
        // Paired with "distributeDetail" for DistributeDetailActivity. The list screen uses
        // "waitForAssigning" and "distributeFrag".
        routeTable.put("distributeDetailFrag", DistributeDetailFrag.class);
        // The fragment key keeps the class name, while the activity key
        // "SpotcheckRectifyEditDetails" drops "Act".
        routeTable.put("SpotcheckRectifyEditDetailsFrag", SpotcheckRectifyEditDetailsFrag.class);
        routeTable.put("market", MarketAct.class);
        // "Password" and "PasswordFrag" are separate keys for separate classes. Dropping or adding
        // the suffix switches which class is returned.
        routeTable.put("Password", PasswordAct.class);
        // "saleOut" gives SaleOutActivity and "saleOutFrag" gives SaleOutFragment. The "Fragment"
        // class name is shortened to "Frag" in the key.
        routeTable.put("saleOutFrag", SaleOutFragment.class);
        // Paired with "PostponeApplyDetailFrag". The activity key drops its suffix and the
        // fragment key keeps it.
        routeTable.put("PostponeApplyDetail", PostponeApplyDetailAct.class);
        routeTable.put("SendBackDetailFrag", SendBackDetailFrag.class);
        routeTable.put("ExamScoreAct", ExamScoreAct.class);
        // "toolBorrow" and "ToolBorrowDetailAct" differ in case and length. get("toolBorrow")
        // returns ToolBorrowActivity.class, not the review detail screen.
        routeTable.put("toolBorrow", ToolBorrowActivity.class);
        routeTable.put("signPick", SignPickActivity.class);
        routeTable.put("signPickFrag", SignPickFragment.class);
        // Paired with "DateAttendancefrag", lower-case f, for DateAttendanceFrag.
        routeTable.put("DateAttendance", DateAttendanceAct.class);
        routeTable.put("ToolBorrowDetailFrag", ToolBorrowDetailFrag.class);
        // Short keys such as "tree", "main" and "login" share the same flat namespace as every
        // other key. A new key with one of these names would overwrite the class registered here.
        routeTable.put("tree", TreeAct.class);
        // Paired with "ToReviewdetail" for ToReviewdetailAct. The activity key drops "Act" and the
        // fragment key keeps "Frag".
        routeTable.put("ToReviewdetailFrag",ToReviewdetailFrag.class);
        // This key maps to a class in the work plan detail package and carries no "Frag" suffix.
        // "replyHistoryFrag" finds no entry from this table.
        routeTable.put("replyHistory",ReplyHistoryFrag.class);
        // Paired with "MaterialDetail" for MaterialDetailAct.
        routeTable.put("MaterialDetailFrag",MaterialDetailFrag.class);
        // Lower-case f again: "BiztripDetailfrag". The activity key is "BiztripDetail". Both spell
        // "trip" in lower case, while "bizTripRequest" uses an upper-case T.
        routeTable.put("BiztripDetailfrag",BiztripDetailFrag.class);
        // The key keeps the class name exactly, unlike "SpotCheck" entries elsewhere in this
        // group.
        routeTable.put("SpotCheckWorkOrderAct",SpotCheckWorkOrderAct.class);
        routeTable.put("outStorageDetail", OutStorageDetailActivity.class);
        routeTable.put("distributeDetail", DistributeDetailActivity.class);
        // Each top-level feature has a short camelCase key like this one, for example "materials",
        // "personnel", "market" and "govEnt".
        routeTable.put("learningField", LearningFieldActivity.class);
        // "ReceiveDetailListFrag" and "ReceiveDetailFrag" name different classes. Exact matching
        // keeps them apart even though one key nearly contains the other.
        routeTable.put("ReceiveDetailListFrag", ReceiveDetailListFragment.class);
        routeTable.put("inStorageClsrk", InStorageCLSRKActivity.class);
        routeTable.put("inspectionDetailFrag",InspectionDetailFrag.class);
        // The PersonProfitOdd group uses "PersonProfitOdd", "PersonProfitOddFrag" and
        // "PersonProfitOddDetailFrag". The activity key alone drops its suffix.
        routeTable.put("PersonProfitOdd",PersonProfitOddAct.class);
        routeTable.put("ReceiveDetailListAct", ReceiveDetailListAct.class);
        routeTable.put("stockCheck", StockCheckActivity.class);
        routeTable.put("AttendanceLocationAct", AttendanceLocationAct.class);
        // The key spells "Warehouse" while the class spells "WareHouse". Lookups must use the
        // key's spelling, "receiveWarehouse".
        routeTable.put("receiveWarehouse", ReceiveWareHouseActivity.class);
        routeTable.put("receiveWarehouseFrag", ReceiveWareHouseFrag.class);
        // The key drops "Act", so "SubmitInspection" gives SubmitInspectionAct.class.
        routeTable.put("SubmitInspection", SubmitInspectionAct.class);
        routeTable.put("ProfitOddFrag",ProfitOddFrag.class);
        routeTable.put("clientRollbackFag", ClientRollbackFrag.class);
        // Snake_case, unlike the related "AttendanceLocationAct", which keeps the class name.
        routeTable.put("attendance_set", AttendanceSetAct.class);
        // Keys in this personnel group keep the full class name, as "CheckGroupAct",
        // "SearchCheckGroupAct" and "SearchStaffAttendanceAct" show.
        routeTable.put("SearchCheckGroupAct", SearchCheckGroupAct.class);
        routeTable.put("SetClassesAct", SetClassesAct.class);
        // A short camelCase key for WaitForSigningAct. The classes behind "signAllocate",
        // "signBorrow" and "signPick" have their own keys.
        routeTable.put("waitForSigning", WaitForSigningAct.class);
        // Another fragment class registered without a "Frag" suffix in its key.
        // "reviewProgressDetail" is the only key here that gives ReviewProgressDetailFrag.
        routeTable.put("reviewProgressDetail", ReviewProgressDetailFrag.class);
        routeTable.put("CityDetail", CityDetailAct.class);
        // Paired with "personCheck" for PersonCheckActivity. The fragment class name ends in
        // "Fragment" but the key ends in "Frag".
        routeTable.put("personCheckFrag",PersonCheckFragment.class);
        routeTable.put("inStorageClsrkFrag",InStorageCLSRKFrag.class);
        routeTable.put("inStorageThrk",InStorageTHRKActivity.class);
        // Same lower-case "frag" spelling as "ProvinceDetailfrag". A lookup with "CityDetailFrag"
        // finds nothing from this table.
        routeTable.put("CityDetailfrag",CityDetailFrag.class);
        // Snake_case key: get("line_inspection") returns LineInspectionActivity.class, while
        // "lineInspection" finds no entry from this table.
        routeTable.put("line_inspection", LineInspectionActivity.class);
        routeTable.put("PersonProfitOddFrag",PersonProfitOddFrag.class);
        routeTable.put("login",LoginActivity.class);
        routeTable.put("outStorageFrag",OutStorageFrag.class);
        // Key for PayrollAct. The payroll-package screens below it each have their own key, so
        // none of them is reached through this one.
        routeTable.put("payroll", PayrollAct.class);
        routeTable.put("InspectionOrderdetailsFrag", InspectionOrderdetailsFrag.class);
        routeTable.put("personCheck", PersonCheckActivity.class);
        routeTable.put("SpotcheckEditDetailsActFrag", SpotcheckEditDetailsFrag.class);
        routeTable.put("distributeFrag", DistributeFrag.class);
        // The key drops "Act": "deviceMap" gives DeviceMapAct.class.
        routeTable.put("deviceMap", DeviceMapAct.class);
        // The key drops "Act": "commodityList" gives CommodityListAct.class. Its related fragment
        // "selCommodityFrag" uses a shortened prefix.
        routeTable.put("commodityList",CommodityListAct.class);
        routeTable.put("MaterialDetail",MaterialDetailAct.class);
        routeTable.put("SpotcheckRectifyEditDetails",SpotcheckRectifyEditDetailsAct.class);
        // Paired with "PreExerciseAct". Both keys keep their suffixes.
        routeTable.put("PreExerciseFrag",PreExerciseFrag.class);
        // Paired with "RuleSetAct". Both keys keep the full class name.
        routeTable.put("RuleSetFrag",RuleSetFrag.class);
        routeTable.put("ReturnsDetailFrag",ReturnsDetailFrag.class);
        routeTable.put("Auditfrag",AuditFrag.class);
        // Paired with "SalesOutboundDetailFrag". Both keys keep their suffixes, unlike the
        // "MaterialDetail" pair in the same package.
        routeTable.put("SalesOutboundDetailAct", SalesOutboundDetailAct.class);
        routeTable.put("caseLibFrag",CaseLibFrag.class);
        // The key drops "Act" from InventoryInquireAct. The detail screens it relates to are keyed
        // "PersonDetails", "WarehouseDetails" and "GridDetails".
        routeTable.put("InventoryInquire",InventoryInquireAct.class);
        routeTable.put("signBorrowFrag",SignBorrowFrag.class);
        routeTable.put("ToSubmit",ToSubmitdetailAct.class);
        routeTable.put("outStorageDetailFrag", OutStorageDetailFrag.class);
        routeTable.put("PreExerciseAct", PreExerciseAct.class);
        // An upper-case T in "bizTripRequest" but a lower-case t in "BiztripDetail". The two keys
        // are spelled independently.
        routeTable.put("bizTripRequest", BizTripRequestAct.class);
        // Paired with "fileBrowsing" for FileBrowsingAct. Both are in the same package as
        // "govEnt".
        routeTable.put("fileBrowsingFrag",FileBrowsingFrag.class);
        routeTable.put("main",MainActivity.class);
        routeTable.put("selUniqueCodeFrag",SelUniqueCodeFrag.class);
        // Activity key for the pair whose fragment key is "inStorageMacDetailFrag".
        routeTable.put("inStorageMacDetail", InStorageMacDetailActivity.class);
        routeTable.put("CheckDepartmentAct", CheckDepartmentAct.class);
        // Paired with "SetClassesAct". Both keys keep the full class name.
        routeTable.put("SetClassesFrag", SetClassesFrag.class);
        routeTable.put("monthlySalary", MonthlySalaryListFrag.class);
        routeTable.put("InspectionWorkOrderAct",InspectionWorkOrderFrag.class);
        routeTable.put("PersonProfitOddDetailFrag",PersonProfitOddDetailFrag.class);
        // A one-word key. Any later put of "sponsor" on the same map would replace
        // SponsorAct.class.
        routeTable.put("sponsor", SponsorAct.class);
        routeTable.put("fileBrowsing", FileBrowsingAct.class);
        // The lower-case "frag" suffix again. "DateAttendanceFrag" finds no entry from this table.
        routeTable.put("DateAttendancefrag", DateAttendanceFrag.class);
        // The key drops "Act" and starts lower case: "leaveRequest" gives LeaveRequestAct.class.
        routeTable.put("leaveRequest",LeaveRequestAct.class);
        routeTable.put("GridDetails", GridDetailsAct.class);
        // Activity key for the pair whose fragment key is "signAllocateFrag".
        routeTable.put("signAllocate", SignAllocateActivity.class);
        // The key equals the class name. Compare "SearchStaffAttendanceAct" for the search screen
        // of the same feature.
        routeTable.put("StaffAttendanceAct", StaffAttendanceAct.class);
        // InspectionFrag is registered under two keys. Either key yields the same class, so
        // removing one does not affect lookups through the other.
        routeTable.put("inspection",InspectionFrag.class);
        routeTable.put("inspectionFrag",InspectionFrag.class);
        // The snake_case pair "increase_checking" and "increase_checking_frag" differ only by the
        // "_frag" ending.
        routeTable.put("increase_checking_frag", IncreaseCheckingFrag.class);
        // These four keys all map to CommitInspectionFrag. The map returns the same class for
        // each, so the class alone cannot tell which of the four names was used. Any difference
        // between the four has to come from something other than this table. Changing the class
        // here changes all four routes at once; to split one off, give that key its own class.
        routeTable.put("commitInspection",CommitInspectionFrag.class);
        routeTable.put("viewInspection",CommitInspectionFrag.class);
        routeTable.put("commitRectification",CommitInspectionFrag.class);
        routeTable.put("viewRectification",CommitInspectionFrag.class);
        // Activity key for the pair whose fragment key is "ToReviewdetailFrag".
        routeTable.put("ToReviewdetail",ToReviewdetailAct.class);
        // Fragment key for the pair whose activity key is "inStorageZfxc".
        routeTable.put("inStorageZfxcFrag",InStorageZFXCFragment.class);
        // Paired with "materialsUsingFrag" for MaterialsUsingFrag.
        routeTable.put("materialsUsing", MaterialsUsingActivity.class);
        // Paired with "CheckDepartmentAct". Both keys keep the full class name.
        routeTable.put("CheckDepartmentFrag", CheckDepartmentFrag.class);
        // The value type is Class<?>, so the compiler accepts any class for any key. Nothing in
        // this method ties a key to an activity or to a fragment. That pairing holds only as long
        // as each entry is written correctly.
        routeTable.put("todoWorkPlanDetail",ToDoWorkPlanDetailFrag.class);
        // Fragment key paired with "SalesOutboundDetailAct".
        routeTable.put("SalesOutboundDetailFrag",SalesOutboundDetailFrag.class);
        // Activity key paired with "BiztripDetailfrag".
        routeTable.put("BiztripDetail",BiztripDetailAct.class);
        // The key uses camelCase with an upper-case E: "govEnt" gives GovEntAct.class, and
        // "govent" finds no entry from this table.
        routeTable.put("govEnt", GovEntAct.class);
        // After the last put, the map holds one entry per distinct key above, unless the caller
        // added other keys. Each repeated class counts once per key. For example,
        // CommitInspectionFrag alone accounts for four entries.
        routeTable.put("waitForReviewing",WaitForReviewingAct.class);


  }
}
