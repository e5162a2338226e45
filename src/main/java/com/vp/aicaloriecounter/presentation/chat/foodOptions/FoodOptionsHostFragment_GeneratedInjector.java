/*
 * Declares the Dagger component hook that fills a FoodOptionsHostFragment's injected members.
 */
package com.vp.aicaloriecounter.presentation.chat.foodOptions;

public interface FoodOptionsHostFragment_GeneratedInjector {
  void injectFoodOptionsHostFragment(FoodOptionsHostFragment foodOptionsHostFragment);
}
