/*
 * Defines one row of the Room table borrowed_cache.
 */
package com.ixladex.manado.peminjaman.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "borrowed_cache")
data class BorrowCacheEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    val code: String,
    val name: String,
    val type: String,
    val brand: String,
    val image: String,
    val amount: Int,
)
