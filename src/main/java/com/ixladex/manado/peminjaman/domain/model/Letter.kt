/*
 * Immutable letter record that can be serialized together with its personnel list.
 */
package com.ixladex.manado.peminjaman.domain.model

/**
 * Serializing a Letter also serializes each User, so User must stay Serializable.
 */
data class Letter(
    val id: String,
    val number: String,
    val start: String,
    val end: String,
    val title: String,
    val file: String,
    val personnel: List<User>,
    val location: String? = null,
    val is_borrowed: Boolean
) : java.io.Serializable
