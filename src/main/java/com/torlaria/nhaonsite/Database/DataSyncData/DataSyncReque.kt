/*
 * Holds one sync payload: the ids tab_id, hospital_id, floor_unique_id and assessment_id, one
 * optional model for each inspected area, a Declaration and a Sos_Model. Every property is a
 * nullable var that starts as null, so a caller assigns only the parts it has and leaves the rest
 * unset. DataSyncResponse carries a field with the same name, floor_unique_id, as well as its own
 * id.
 */
package com.torlaria.nhaonsite.Database.DataSyncData

import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Abpmjay_Model
import com.torlaria.nhaonsite.Database.BloodBankDataBase.BloodBank_Model
import com.torlaria.nhaonsite.Database.CheckedFloorDatabase.CheckedFloor_Model
import com.torlaria.nhaonsite.Database.EmergencyDepartmentDataBase.EmergencyDepartment_Model
import com.torlaria.nhaonsite.Database.FireExtinguishersDataBase.FireExtinguishers_Model
import com.torlaria.nhaonsite.Database.GeneralDataBase.General_Model
import com.torlaria.nhaonsite.Database.HospitalInDoorDataBase.HospitalInDoor_Model
import com.torlaria.nhaonsite.Database.HospitalOutDoorDataBase.HospitalOutDoor_Model
import com.torlaria.nhaonsite.Database.IcuDatabase.Icu_Model
import com.torlaria.nhaonsite.Database.IpdDatabase.Ipd_Model
import com.torlaria.nhaonsite.Database.ManifoldRoomDataBase.ManifoldRoom_Model
import com.torlaria.nhaonsite.Database.MedicineStorageDataBase.MedicineStorage_Model
import com.torlaria.nhaonsite.Database.OTDataBase.Ot_Model_app
import com.torlaria.nhaonsite.Database.OpdDatabase.Opd_Model
import com.torlaria.nhaonsite.Database.RadiologyDataBase.Radiology_Model
import com.torlaria.nhaonsite.Database.SignagesDataBase.Signages_Model
import com.torlaria.nhaonsite.Database.SosDatabase.Sos_Model
import com.torlaria.nhaonsite.Database.SupportServicesDatabase.Supportservices_Model
import com.torlaria.nhaonsite.Database.ToiletsDataBase.Toilets_Model
import com.torlaria.nhaonsite.Database.WaitingAreaDataBase.WaitingArea_Model
import com.torlaria.nhaonsite.Database.WheelchairsDataBase.Wheelchair_Model
import com.torlaria.nhaonsite.model.Declaration

class DataSyncReque {

    /**
     * Both ids are nullable Ints with no default other than null, so a caller must assign them
     * explicitly.
     */
    var tab_id : Int? = null
    var hospital_id : Int? = null

    /**
     * The floor record is kept in its own field, apart from the per-area item models below.
     */
    var checked_everyflooritems : CheckedFloor_Model? = null

    /**
     * Each area has its own model class; a null entry leaves that area unset.
     */
    var otitems : Ot_Model_app? = null
    var abpmjayitems : Abpmjay_Model? = null
    var blood_bankitems : BloodBank_Model? = null
    var emergency_storageitems : EmergencyDepartment_Model? = null
    var fire_extinguisheritems : FireExtinguishers_Model? = null
    var genralitems : General_Model? = null
    var hosppremises_indoortems : HospitalInDoor_Model?= null
    var hosppremises_outdooritems : HospitalOutDoor_Model? = null
    var ipditems : Ipd_Model? = null
    var icuitems : Icu_Model? = null
    var mainfold_roomitems : ManifoldRoom_Model? = null
    var medicine_storageitems : MedicineStorage_Model? = null
    var opditems : Opd_Model? = null
    var radiologyitems : Radiology_Model? = null
    var signasesitems : Signages_Model? = null
    var support_servicesitems : Supportservices_Model? = null
    var toiletitems : Toilets_Model? = null
    var wheelchair_stretecheritems : Wheelchair_Model? = null
    var waiting_areasitems : WaitingArea_Model? = null
    var declaration : Declaration? = null
    /**
     * floor_unique_id and assessment_id are nullable Ints like tab_id and hospital_id, even though
     * they are declared after the area models.
     */
    var floor_unique_id : Int? = null
    var assessment_id : Int? = null

    /**
     * Scope of service is typed as Sos_Model and sits apart from the per-area item fields.
     */
    var scopeOfService : Sos_Model? = null
}
