/*
 * Binds the repository interfaces to their local implementations, so a request for
 * UserDetailsRepository or MealDetailsRepository gets the matching Local class. The abstract Binds
 * methods build nothing themselves; Dagger constructs the implementations.
 */
package com.vp.aicaloriecounter.core.di

import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepository
import com.vp.aicaloriecounter.domain.repository.mealDetails.MealDetailsRepositoryLocal
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepositoryLocal

import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {

    @Binds
    abstract fun bindUserDetailsRepositoryLocal(
        impl: UserDetailsRepositoryLocal
    ): UserDetailsRepository

    @Binds
    abstract fun bindMealDetailsRepositoryLocal(
        impl: MealDetailsRepositoryLocal
    ): MealDetailsRepository
}
