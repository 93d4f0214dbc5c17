package com.lanvano.railcomcloudplatform.module.working.todomodules;

import android.app.Application;
import android.arch.lifecycle.l;

import b.a.a.b.a_2;
import b.a.b.b_2;
import b.a.d.f_2;
import b.a.d.g;
import b.a.t;

import com.b.a.a.i;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.UniqueCodeRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.event.ScanningCommodity;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.UniqueCode;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

/**
 * Base for signing screens, holding three result streams. queryList posts only to
 * uniqueCodesResult.
 */
public abstract class SigningModuleVm extends BaseRequestViewModel {

    public l<Resource<List<UniqueCode>>> uniqueCodesResult = new l<>();
    public l<Resource<List<ScanningCommodity>>> scanningCommoditiesResult = new l<>();
    public l<Resource<List<Commodity>>> commoditiesResult = new l<>();

    protected final UserRepository userRepository;
    protected final UniqueCodeRepository signingRepository;
    protected final ResponseHelper errorMapper;

    public SigningModuleVm(Application application, UserRepository userRepository, UniqueCodeRepository signingRepository) {
        super(application);
        this.userRepository = i.a(userRepository);
        this.signingRepository = i.a(signingRepository);
        this.errorMapper = ResponseHelper.getInstance(context);
    }

    /**
     * The request takes its user code from the logged-in user, so it runs only after that user is
     * emitted. Observers first get a loading state with no data. Then they get either the list or
     * the message errorMapper derives from the error.
     */
    public void queryList(String barCode, String page, String limit) {
        // The disposable is stored in the inherited disposable field.
        disposable = userRepository.observeLoggedInUser()
                .a((g) ((g<UserBean, t>) user -> signingRepository
                        .getTransferringUniqueCodes(user.getUserCode(), barCode, page)))
                .a(a_2.a())
                .a((f_2<b_2>) disposable -> uniqueCodesResult.b(Resource
                        .loadingWithData(null)))
                .a((f_2<List<UniqueCode>>) uniqueCodes -> uniqueCodesResult.b(Resource.success(uniqueCodes)),
                        (f_2<Throwable>) e -> uniqueCodesResult.b(Resource.error(errorMapper.getErrorMessage(e))));
    }
}
