/*
 * Plain holder for two public text values, Task and Step.
 */
package com.belmetor.beltalix.models;

public class AirtableFields
{
    public String Task;
    public String Step;
}
