/*
 * Converts API response items and stored cache rows into domain models, and turns one cache model
 * back into its stored form. Each list converter maps its elements one by one, either through a
 * single-item converter or through an inline constructor call. Nested items are converted along
 * the way: a borrowed record's people and letter become User and Letter objects, and its details
 * get converted Equipment. A nullable details list or nullable equipment stays null rather than
 * becoming empty. Every function copies fields one to one, without checks or defaults.
 */
package com.ixladex.manado.peminjaman.utils

import com.ixladex.manado.peminjaman.data.api.response.item.BorrowedDetailItem
import com.ixladex.manado.peminjaman.data.api.response.item.BorrowedItem
import com.ixladex.manado.peminjaman.data.api.response.item.CategoryItem
import com.ixladex.manado.peminjaman.data.api.response.item.EquipmentItem
import com.ixladex.manado.peminjaman.data.api.response.item.LetterItem
import com.ixladex.manado.peminjaman.data.api.response.item.LoginItem
import com.ixladex.manado.peminjaman.data.api.response.item.TutorialItem
import com.ixladex.manado.peminjaman.data.api.response.item.UserItem
import com.ixladex.manado.peminjaman.data.local.entity.BorrowCacheEntity
import com.ixladex.manado.peminjaman.domain.model.BorrowCache
import com.ixladex.manado.peminjaman.domain.model.Borrowed
import com.ixladex.manado.peminjaman.domain.model.BorrowedDetail
import com.ixladex.manado.peminjaman.domain.model.Category
import com.ixladex.manado.peminjaman.domain.model.Equipment
import com.ixladex.manado.peminjaman.domain.model.Letter
import com.ixladex.manado.peminjaman.domain.model.Login
import com.ixladex.manado.peminjaman.domain.model.Tutorial
import com.ixladex.manado.peminjaman.domain.model.User

/**
 * Keeps no state, and every function returns new objects built only from its argument.
 */
object DataMapper {

    /**
     * Copies all fourteen fields by name, so the order of Equipment's parameters does not matter
     * here. This is the converter each tutorial's product and each detail's non-null equipment go
     * through.
     */
    fun equipmentItemToEquipment(input: EquipmentItem) = Equipment(
        id = input.id,
        device_type = input.device_type,
        name = input.name,
        code = input.code,
        serial_number = input.serial_number,
        barcode_symbology = input.barcode_symbology,
        unit = input.unit,
        type = input.type,
        brand = input.brand,
        note = input.note,
        condition = input.condition,
        broken_date = input.broken_date,
        is_borrowed = input.is_borrowed,
        image = input.image
    )

    /**
     * A call with one UserItem resolves to this private overload, and a List<UserItem> resolves to
     * the public one below. It converts a letter's personnel and the three people of a borrowed
     * record.
     */
    private fun userItemToUser(input: UserItem) = User(
        id = input.id,
        nip = input.nip,
        name = input.name,
        email = input.email,
        phone_number = input.phone_number,
        position = input.position,
        signature_password = input.signature_password,
        email_verified_at = input.email_verified_at,
        is_active = input.is_active,
        created_at = input.created_at,
        updated_at = input.updated_at,
        fcm_token = input.fcm_token,
        rank_or_class = input.rank_or_class,
        avatar = input.avatar
    )

    /**
     * This one-item overload is private, so outside callers reach it only through the list
     * version.
     */
    private fun categoryItemToCategory(input: CategoryItem) = Category(
        id = input.id,
        name = input.name,
        code = input.code,
        icon = input.icon
    )

    /**
     * The personnel is converted into a nested User, so one letter item produces both a Letter and
     * a User.
     */
    private fun letterItemToLetter(input: LetterItem) = Letter(
        id = input.id,
        number = input.number,
        start = input.start,
        end = input.end,
        title = input.title,
        file = input.file,
        personnel = userItemToUser(input.personnel),
        location = input.location,
        is_borrowed = input.is_borrowed
    )

    /**
     * Keeps size and order: three items give three categories in the same order, and an empty list
     * gives an empty list.
     */
    fun categoryItemToCategory(input: List<CategoryItem>): List<Category> {
        return input.map { categoryItemToCategory(it) }
    }

    /**
     * Builds each Equipment by position instead of calling the named single-item converter. The
     * two give the same result only while these arguments follow the constructor's parameter
     * order. A swap of two same-typed fields would still compile.
     */
    fun equipmentItemToEquipment(input: List<EquipmentItem>): List<Equipment> {
        return input.map {
            Equipment(
                it.id, it.device_type, it.name, it.code,
                it.serial_number, it.barcode_symbology,
                it.unit, it.type, it.brand, it.note,
                it.condition, it.broken_date, it.is_borrowed, it.image
            )
        }
    }

    fun letterItemToLetter(input: List<LetterItem>): List<Letter> {
        return input.map { letterItemToLetter(it) }
    }

    /**
     * Positional like the equipment list, so the order from id through avatar must match User's
     * constructor.
     */
    fun userItemToUser(input: List<UserItem>): List<User> {
        return input.map {
            User(
                it.id, it.nip, it.name, it.email, it.phone_number,
                it.position, it.signature_password, it.email_verified_at,
                it.is_active, it.created_at, it.updated_at,
                it.fcm_token, it.rank_or_class, it.avatar
            )
        }
    }

    /**
     * A detail with null equipment keeps null instead of failing, and the others get a converted
     * Equipment. Only the two borrowed converters call this.
     */
    private fun borrowedDetailItemToBorrowedDetail(list: List<BorrowedDetailItem>): List<BorrowedDetail> {
        return list.map {
            BorrowedDetail(
                it.id, it.borrowed_id, it.equipment_id,
                it.is_check_team_on_borrowed, it.is_check_officer_on_borrowed,
                it.is_check_team_on_return, it.is_check_officer_on_return,
                it.condition_on_borrowed, it.condition_on_return,
                it.created_at, it.updated_at, it.equipment?.let { item ->
                    equipmentItemToEquipment(
                        item
                    )
                }
            )
        }
    }

    /**
     * Produces one model per stored row, with the amount carried over unchanged.
     */
    fun borrowCacheEntityToBorrowCache(input: List<BorrowCacheEntity>): List<BorrowCache> {
        return input.map {
            BorrowCache(
                it.id,
                it.code,
                it.name,
                it.type,
                it.brand,
                it.image,
                it.amount
            )
        }
    }

    /**
     * Reverses the list converter above for a single model, using the same seven fields in the
     * same order, so a round trip keeps every value.
     */
    fun borrowCacheToBorrowCacheEntity(input: BorrowCache) = BorrowCacheEntity(
        input.id,
        input.code,
        input.name,
        input.type,
        input.brand,
        input.image,
        input.amount
    )

    /**
     * Used for records whose people and letter arrive as full objects. It converts the applicant,
     * giver, known_officer and letter. The details list is converted only when present and stays
     * null otherwise.
     */
    fun borrowItemListToBorrowedList(input: List<BorrowedItem<UserItem, UserItem, UserItem, LetterItem>>): List<Borrowed<User, User, User, Letter>> {
        return input.map {
            Borrowed(
                it.id,
                userItemToUser(it.applicant),
                userItemToUser(it.giver),
                userItemToUser(it.known_officer),
                letterItemToLetter(it.letter),
                it.borrowed_date,
                it.return_date,
                it.status,
                it.borrowed_details?.let { item -> borrowedDetailItemToBorrowedDetail(item) },
                it.updated_at,
                it.created_at
            )
        }
    }

    /**
     * Used for records whose people and letter arrive as strings. Those four values pass through
     * unchanged, and only the details list is converted.
     */
    fun borrowItemToBorrowed(input: BorrowedItem<String, String, String, String>): Borrowed<String, String, String, String> {
        return Borrowed(
            input.id,
            input.applicant,
            input.giver,
            input.known_officer,
            input.letter,
            input.borrowed_date,
            input.return_date,
            input.status,
            input.borrowed_details?.let { item -> borrowedDetailItemToBorrowedDetail(item) },
            input.updated_at,
            input.created_at
        )
    }

    /**
     * Copies the six login fields one to one, the token included.
     */
    fun loginItemToLogin(input: LoginItem) = Login(
        input.id,
        input.name,
        input.email,
        input.nip,
        input.avatar,
        input.token
    )

    /**
     * Each tutorial keeps its id and link, and its product goes through the named single-item
     * equipment converter.
     */
    fun tutorialItemToTutorial(input: List<TutorialItem>): List<Tutorial> {
        return input.map {
            Tutorial(
                it.id,
                it.link_youtube,
                equipmentItemToEquipment(it.product)
            )
        }
    }

}
