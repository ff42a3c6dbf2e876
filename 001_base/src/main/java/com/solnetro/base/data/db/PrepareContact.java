/*
 * Empty class with no fields or methods; it carries no behavior in this code.
 */
package com.solnetro.base.data.db;

public class PrepareContact {
}
