package com.cyrizo.a101.app.initializers;

// Holds the shared factory instance returned by LoggerInitializer_Factory.create().
public abstract class LoggerInitializerFactoryHolder {
    /**
     * Built once, when this class is first initialized through create().
     */
    public static final LoggerInitializer_Factory INSTANCE = new LoggerInitializer_Factory();
}
