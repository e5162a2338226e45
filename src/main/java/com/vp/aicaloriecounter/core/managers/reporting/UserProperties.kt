package com.vp.aicaloriecounter.core.managers.reporting

/**
 * A user property set as "AICC - $eventName" = param (see RemoteEventLogger.updateUserProperties).
 */
sealed class UserProperties(val eventName: String, val param: String) {
    class CanScheduleAlarm(isAlarmGranted: String) : UserProperties("Can Schedule Alarm", isAlarmGranted)
    class NotificationPermission(permissionStatus: String) : UserProperties("Notification Permission", permissionStatus)
    class CanShowNotification(canShow: String) : UserProperties("Can Show Notification", canShow)
    class Subscribed(isSubscribed: String) : UserProperties("Subscribed", isSubscribed)
    class SubscriptionType(type: String) : UserProperties("Subscription Type", type)
    class BreakfastTime(time: String) : UserProperties("Breakfast Time", time)
    class LunchTime(time: String) : UserProperties("Lunch Time", time)
    class DinnerTime(time: String) : UserProperties("Dinner Time", time)
}
