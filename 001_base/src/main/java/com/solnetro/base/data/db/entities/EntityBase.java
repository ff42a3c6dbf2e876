/*
 * Declares save, update and delete, each taking a UriNotifyEventListener, for subclasses to
 * implement.
 */
package com.solnetro.base.data.db.entities;

import com.solnetro.base.data.db.UriNotifyEventListener;

public abstract class EntityBase {
    public abstract void save(UriNotifyEventListener listener);
    public abstract void update(UriNotifyEventListener listener);
    public abstract void delete(UriNotifyEventListener listener);
}
