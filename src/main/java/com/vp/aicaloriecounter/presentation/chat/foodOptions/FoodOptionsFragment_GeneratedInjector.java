/*
 * Declares the Dagger component hook that fills a FoodOptionsFragment's injected members.
 */
package com.vp.aicaloriecounter.presentation.chat.foodOptions;

public interface FoodOptionsFragment_GeneratedInjector {
  void injectFoodOptionsFragment(FoodOptionsFragment foodOptionsFragment);
}
