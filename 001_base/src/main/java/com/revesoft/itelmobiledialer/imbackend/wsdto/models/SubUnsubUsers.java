/*
 * A field-only holder for the list of users named in a request.
 */
package com.revesoft.itelmobiledialer.imbackend.wsdto.models;

import java.util.List;

/**
 * Body of a subscribe or unsubscribe request: the users it names.
 */
public class SubUnsubUsers {
    public List<Users> users;
}
