/*
 * Declares an empty marker interface with no members to implement.
 */
package com.quavinor.reminders.view

interface ISetReminderClick
