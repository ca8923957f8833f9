/*
 * Holds a company's name, logo and info; only id is non-null.
 */
package com.belmetor.beltalix.data.model

data class TrackCompany(val id : Int,val name : String?,val logo: String?,val info : String?)
