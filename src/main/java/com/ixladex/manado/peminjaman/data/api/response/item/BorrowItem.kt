/*
 * The BorrowedItem shape that getBorrowEquipment returns: three UserItem slots and one LetterItem
 * slot.
 */
package com.ixladex.manado.peminjaman.data.api.response.item

typealias BorrowItem = BorrowedItem<UserItem, UserItem, UserItem, LetterItem>
