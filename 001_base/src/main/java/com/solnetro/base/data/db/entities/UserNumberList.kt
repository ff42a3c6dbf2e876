/*
 * Wraps a list of UserNumber entries as a single value.
 */
package com.solnetro.base.data.db.entities

data class UserNumberList(var userNumbers: List<UserNumber>)
