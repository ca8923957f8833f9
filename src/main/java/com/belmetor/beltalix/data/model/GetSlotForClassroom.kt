/*
 * Bundles the lists of slots and trainers with a nullable flag for whether a slot is booked.
 */
package com.belmetor.beltalix.data.model

data class GetSlotForClassroom(
    val slots: List<Slot>,
    val trainers: List<Trainer>,
    val slot_booked: Boolean?
)
