package com.mimetor.base.databinding;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of every ViewModel: keeps the application context, a toast channel for the screen, and the
 * subscriptions that onCleared disposes. Added to an owner's lifecycle, it hears the owner's
 * destruction in onLifecycleOwnerDestroy.
 */
public abstract class BaseViewModel extends AndroidViewModel implements LifecycleObserver {

    /** The application context, safe to keep for the ViewModel's whole life. */
    protected final Context context;

    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** Messages the screen shows as toasts. */
    public final MutableLiveData<String> toastMessage = new MutableLiveData<>();

    public BaseViewModel(Application application) {
        super(application);
        context = application.getApplicationContext();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onLifecycleOwnerDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
