/*
 * Declares ProfileApiRepo, a class with no fields or methods.
 */
package com.solnetro.base.data.api.profile

class ProfileApiRepo {
}
