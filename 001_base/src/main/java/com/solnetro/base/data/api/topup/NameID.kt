/*
 * Name and integer id pair; the no-arg constructor leaves the name empty and the id 0.
 */
package com.solnetro.base.data.api.topup

class NameID {
    var name: String = ""
    var id: Int = 0

    constructor()
    constructor(id: Int, name: String) {
        this.name = name
        this.id = id
    }
}
