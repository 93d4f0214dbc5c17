/*
 * Supplies the learning-area ViewModel. A single lazily built factory, guarded by double-checked
 * locking, keeps the user, upload and exam repositories from ServiceLocator and injects them with
 * the Application into every LearningFieldVm; other requested classes are created by the
 * AndroidViewModelFactory base.
 */
package com.lanvano.railcomcloudplatform.module;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.UploadRepository;
import com.lanvano.railcomcloudplatform.data.repository.ExamRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield.LearningFieldVm;

/**
 * description："学习园地"ViewModel 工厂类
 */
public class ViewModelFactoryProvider extends ViewModelProvider.AndroidViewModelFactory {
    /**
     * Volatile field so the unlocked first check reads a completely constructed factory.
     */
    private static volatile ViewModelFactoryProvider instance;

    /**
     * Whatever Application is passed after the first call is ignored, since the stored instance is
     * returned.
     */
    public static ViewModelFactoryProvider getInstance(Application application) {
        if (instance == null) {
            synchronized (ViewModelFactoryProvider.class) {
                if (instance == null) {
                    instance = new ViewModelFactoryProvider(application, ServiceLocator.provideUserRepository(application), ServiceLocator.provideUploadRepository(application), ServiceLocator.provideExamRepository(application));
                }
            }
        }
        return instance;
    }

    private Application application;
    private UserRepository userData;
    private UploadRepository uploadData;
    private ExamRepository examData;

    private ViewModelFactoryProvider(Application application, UserRepository userData, UploadRepository uploadData, ExamRepository examData) {
        super(application);
        // checkNotNull returns its argument, so validation and assignment happen in one step.
        this.application = Preconditions.checkNotNull(application);
        this.userData = Preconditions.checkNotNull(userData);
        this.uploadData = Preconditions.checkNotNull(uploadData);
        this.examData = Preconditions.checkNotNull(examData);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // True for LearningFieldVm or a supertype of it; a request for such a supertype still gets
        // a LearningFieldVm.
        if (modelClass.isAssignableFrom(LearningFieldVm.class))
            return (T) new LearningFieldVm(application, userData, uploadData, examData);
        // The base creates AndroidViewModel subclasses through their Application constructor and
        // other ViewModels through a no-argument one.
        return super.create(modelClass);
    }
}
