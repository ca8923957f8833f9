/*
 * Holds a list of journey step entities in one mutable public field.
 */
package app.prefs;

import app.course.entity.JourneyStepEntity;

import java.util.ArrayList;

public final class ItemsHolder {

    public ArrayList<JourneyStepEntity> items;
}
