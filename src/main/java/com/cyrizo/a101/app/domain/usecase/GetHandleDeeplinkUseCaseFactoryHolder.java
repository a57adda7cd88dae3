package com.cyrizo.a101.app.domain.usecase;

// Holds the shared factory instance returned by GetHandleDeeplinkUseCase_Factory.create().
public abstract class GetHandleDeeplinkUseCaseFactoryHolder {
    /**
     * Built once, when this class is first initialized, which the first create() call triggers.
     */
    public static final GetHandleDeeplinkUseCase_Factory INSTANCE = new GetHandleDeeplinkUseCase_Factory();
}
