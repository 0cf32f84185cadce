/*
 * Gathers string constants in one singleton: key names, user prompts and error messages, and
 * status labels. Later members reuse earlier ones by reference, so each alias shares its
 * original's value and changes along with it.
 */
package com.torlaria.nhaonsite.util

object AppConstant {
    val PREF_NAME = "com.NHA.prefs"

    val DEFAULT_VALUE = ""

    val ACCESS_Token = "access_Token"

    val Hospital_Id = "Hospital_id"

    val Assessment_Id = "Assessment_id"

    val AssessorType = "assesment_type"

    val Assessment_Status = "Assessment_Status"

    /**
     * Messages like this are plain vals, not const, so Java code reads them through getters on
     * AppConstant.INSTANCE.
     */
    val Question_Missing :String = "Please fill all question"

    val Image_Missing :String = "please upload all mandatory images"

    val staff_Missing = "please add atleast one staff where necessary"

    /**
     * The text ends in a newline, so anything shown with it carries a trailing line break.
     */
    val NO_INTERNET_CONNECTED :String = "Please check your internet connection and try again.\n"

    val Login_sttaus :String = "Application seems to be logged in using some other device also. Please login again"

    val improperNetwork :String = "Sync cannot be done due to poor network. Please try again"

    val checkBox_status :String = "Please select one option"

    val staff_name_error :String = "Please fill staff details"

    val floor_error :String = "Please fill floor number"

    // The same keys and messages under the other spellings that callers use (fields, because
    // their getters would clash with those of the names above).
    @JvmField val hospital_Id = Hospital_Id

    @JvmField val assessment_Id = Assessment_Id

    @JvmField val assessorType = AssessorType

    @JvmField val assessment_Status = Assessment_Status

    @JvmField val question_Missing = Question_Missing

    @JvmField val image_Missing = Image_Missing

    @JvmField val login_sttaus = Login_sttaus

    @JvmField val CheckBox_status = checkBox_status

    val save_success: String = "Data saved successfully"

    /**
     * This holds the same text as NO_INTERNET_CONNECTED, trailing newline included. offlineMsg
     * below holds it too.
     */
    val offline_alert: String = NO_INTERNET_CONNECTED

    val Status_new: String = "New"

    val Status_inprog: String = "In progress"

    val Status_fin: String = "Finished"

    val Status_finsh: String = save_success

    val offlineMsg: String = NO_INTERNET_CONNECTED
}
