/*
 * A field-only holder for one user's name and number.
 */
package com.revesoft.itelmobiledialer.imbackend.wsdto.models;

/**
 * One user named in a subscribe or unsubscribe request.
 */
public class Users {
    public String name;
    public String number;
}
