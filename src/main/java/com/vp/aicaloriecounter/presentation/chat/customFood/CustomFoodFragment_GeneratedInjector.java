/*
 * Declares the Dagger component hook that fills a CustomFoodFragment's injected members.
 */
package com.vp.aicaloriecounter.presentation.chat.customFood;

public interface CustomFoodFragment_GeneratedInjector {
  void injectCustomFoodFragment(CustomFoodFragment customFoodFragment);
}
