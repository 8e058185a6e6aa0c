/*
 * Stand-in for the push-notification SDK's Sony launcher badger, which no package registry here
 * serves. Only BadgeQueryHandler names it, and nothing creates one.
 */
package com.onesignal.shortcutbadger.impl;

public class SonyHomeBadger {
}
