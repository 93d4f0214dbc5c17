/*
 * Base view model for requests: it exposes a loading flag plus error and success message events,
 * and holds the current request's subscription so it can be cancelled.
 */
package com.mimetor.base.databinding;

import android.app.Application;
import android.databinding.ObservableBoolean;

import io.reactivex.disposables.Disposable;

public abstract class BaseRequestViewModel extends BaseViewModel {

    public ObservableBoolean loading = new ObservableBoolean(false);

    public SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>();

    public SingleLiveEvent<String> successMessage = new SingleLiveEvent<>();

    protected Disposable disposable;

    public BaseRequestViewModel(Application application) {
        super(application);
    }

    public void cancelRequest() {
        // Does nothing when no request was started or it already ended.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onLifecycleOwnerDestroy () {
        super.onLifecycleOwnerDestroy();
        cancelRequest();
    }

}
