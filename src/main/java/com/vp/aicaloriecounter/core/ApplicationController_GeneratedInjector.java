/*
 * Hilt_ApplicationController casts the singleton component to this type and passes the application
 * in through this method during onCreate.
 */
package com.vp.aicaloriecounter.core;

/**
 * Hilt calls this to fill the application's injected fields.
 */
public interface ApplicationController_GeneratedInjector {
  void injectApplicationController(ApplicationController applicationController);
}
