/*
 * Wraps a single AirtableFields object in its public fields member.
 */
package com.belmetor.beltalix.models;

public class AirtableUser
{
    public AirtableFields fields;
}
