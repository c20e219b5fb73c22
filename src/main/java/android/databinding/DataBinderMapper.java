/*
 * Maps layout resource ids and layout tag strings to data-binding objects, and maps integer ids to
 * property-name strings. getDataBinder takes a view and a layout id and calls the matching binding
 * type's static bind method. getLayoutId turns a tag such as "layout/activity_main_order_0" into
 * one of the same R.layout ids that getDataBinder switches on. convertBrIdToString indexes a fixed
 * name array held in a nested class. No method changes any state, so the methods can be called in
 * any order.
 */
package android.databinding;

import android.view.View;

import com.a8.bone.user.R;
import com.soltebex.A8.dherss.databinding.ActivityAddBaseInfoBinding;
import com.soltebex.A8.dherss.databinding.ActivityAddBaseInfoNewBinding;
import com.soltebex.A8.dherss.databinding.ActivityAddBaseStationBinding;
import com.soltebex.A8.dherss.databinding.ActivityAddCollectorBinding;
import com.soltebex.A8.dherss.databinding.ActivityAddConsumableBinding;
import com.soltebex.A8.dherss.databinding.ActivityAddControllerBinding;
import com.soltebex.A8.dherss.databinding.ActivityAddEngineBinding;
import com.soltebex.A8.dherss.databinding.ActivityAddGeneratorBinding;
import com.soltebex.A8.dherss.databinding.ActivityAddGensetCardBinding;
import com.soltebex.A8.dherss.databinding.ActivityAddGensetInfoBinding;
import com.soltebex.A8.dherss.databinding.ActivityMainOrderBinding;
import com.soltebex.A8.dherss.databinding.FragmentGensetInfoBinding;
import com.soltebex.A8.dherss.databinding.SubOrderMainItemBinding;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 21;

  public DataBinderMapper() {
  }

  /**
   * Each of the thirteen cases hands the same view and component to its own binding type's bind
   * method, so adding a layout means adding a case here and a matching tag case in getLayoutId. A
   * layout id with no case reaches the final return, so callers get null rather than an exception
   * for layouts this mapper does not know.
   */
  public android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    switch(layoutId) {
      case  R.layout.activity_add_base_info:
        return ActivityAddBaseInfoBinding.bind(view, bindingComponent);
      case  R.layout.activity_add_base_info_new:
        return ActivityAddBaseInfoNewBinding.bind(view, bindingComponent);
      case  R.layout.activity_add_base_station:
        return ActivityAddBaseStationBinding.bind(view, bindingComponent);
      case  R.layout.activity_add_collector:
        return ActivityAddCollectorBinding.bind(view, bindingComponent);
      case  R.layout.activity_add_consumable:
        return ActivityAddConsumableBinding.bind(view, bindingComponent);
      case  R.layout.activity_add_controller:
        return ActivityAddControllerBinding.bind(view, bindingComponent);
      case  R.layout.activity_add_engine:
        return ActivityAddEngineBinding.bind(view, bindingComponent);
      case  R.layout.activity_add_generator:
        return ActivityAddGeneratorBinding.bind(view, bindingComponent);
      case  R.layout.activity_add_genset_card:
        return ActivityAddGensetCardBinding.bind(view, bindingComponent);
      case  R.layout.activity_add_genset_info:
        return ActivityAddGensetInfoBinding.bind(view, bindingComponent);
      case  R.layout.activity_main_order:
        return ActivityMainOrderBinding.bind(view, bindingComponent);
      case  R.layout.fragment_genset_info:
        return FragmentGensetInfoBinding.bind(view, bindingComponent);
      case  R.layout.sub_order_main_item:
        return SubOrderMainItemBinding.bind(view, bindingComponent);
    }
    return null;
  }

  /**
   * The overload for a layout spread over several root views returns null for every input, so no
   * multi-root layout is bound through this mapper.
   */
  android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    return null;
  }

  /**
   * Returns 0 when the tag is null or matches none of the known tag strings; Android resource ids
   * are never 0, so 0 cannot be mistaken for a real layout.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Switching on the hash picks at most one candidate branch quickly, because Java cannot switch
    // directly on the string's contents here; the equals check inside each branch then confirms
    // the match.
    final int code = tag.hashCode();
    switch(code) {
      case -1362084699: {
        // Two different strings can share a hash code, so the exact comparison is what keeps a
        // colliding tag from being given this layout id. For example,
        // "layout/activity_add_base_info_new_0" returns R.layout.activity_add_base_info_new, while
        // a tag differing only in its suffix fails here and ends with 0.
        if(tag.equals("layout/activity_add_base_info_new_0")) {
          return  R.layout.activity_add_base_info_new;
        }
        // On a hash hit whose text differs, control leaves the switch instead of returning, so the
        // method falls through to the not-found value 0 below.
        break;
      }
      case 427361206: {
        // Every accepted tag has the form "layout/<layout name>_0", so the same layout name with
        // any other numeric suffix is not recognised.
        if(tag.equals("layout/activity_add_controller_0")) {
          return  R.layout.activity_add_controller;
        }
        break;
      }
      case 675717435: {
        if(tag.equals("layout/activity_add_generator_0")) {
          return  R.layout.activity_add_generator;
        }
        break;
      }
      case 1069312189: {
        if(tag.equals("layout/activity_add_consumable_0")) {
          return  R.layout.activity_add_consumable;
        }
        break;
      }
      case -903895716: {
        if(tag.equals("layout/activity_add_engine_0")) {
          return  R.layout.activity_add_engine;
        }
        break;
      }
      case 1510996067: {
        if(tag.equals("layout/activity_add_genset_info_0")) {
          return  R.layout.activity_add_genset_info;
        }
        break;
      }
      case 572077954: {
        if(tag.equals("layout/fragment_genset_info_0")) {
          return  R.layout.fragment_genset_info;
        }
        break;
      }
      case -1252973308: {
        if(tag.equals("layout/activity_main_order_0")) {
          return  R.layout.activity_main_order;
        }
        break;
      }
      case 1327562309: {
        if(tag.equals("layout/activity_add_genset_card_0")) {
          return  R.layout.activity_add_genset_card;
        }
        break;
      }
      case -1465651595: {
        if(tag.equals("layout/sub_order_main_item_0")) {
          return  R.layout.sub_order_main_item;
        }
        break;
      }
      case 1642744949: {
        if(tag.equals("layout/activity_add_collector_0")) {
          return  R.layout.activity_add_collector;
        }
        break;
      }
      case 1630917920: {
        if(tag.equals("layout/activity_add_base_station_0")) {
          return  R.layout.activity_add_base_station;
        }
        break;
      }
      case 1949776260: {
        if(tag.equals("layout/activity_add_base_info_0")) {
          return  R.layout.activity_add_base_info;
        }
        break;
      }
    }
    // Reached by a tag whose hash matched no case, or whose hash matched but whose text did not.
    return 0;
  }

  /**
   * Looks up the name at position id in InnerBrLookup.sKeys. An id that is negative or at least
   * the array length returns null instead of throwing an index exception. For example, id 0 gives
   * "_all", id 1 gives "aTSModel" and the last valid id gives "waterFilterQuantityStr".
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * The nested class keeps the name table in its own holder, so the array is built only when the
   * class is first used, which is the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * A name's position in this array is the integer id it answers to, so inserting, removing or
     * reordering entries changes which name every later id returns.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"aTSModel"
      ,"airFilterModel"
      ,"airFilterQuantityStr"
      ,"altitudeStr"
      ,"baseStationAddress"
      ,"baseStationName"
      ,"baseStationNumber"
      ,"brand"
      ,"collectorBrand"
      ,"collectorConfigId"
      ,"collectorConfigName"
      ,"collectorControlBrand"
      ,"collectorManufactureDate"
      ,"collectorManufacturer"
      ,"collectorModel"
      ,"collectorSerial"
      ,"collectorStandard"
      ,"collectorToken"
      ,"configModel"
      ,"control"
      ,"controllerBrand"
      ,"controllerManufactureDate"
      ,"controllerManufacturer"
      ,"controllerModel"
      ,"controllerSerial"
      ,"controllerStandard"
      ,"controllerTypeStr"
      ,"data"
      ,"dieselFilterModel"
      ,"dieselFilterQuantityStr"
      ,"displayName"
      ,"edit"
      ,"editName"
      ,"endDate"
      ,"engineBrand"
      ,"engineManufactureDate"
      ,"engineManufacturer"
      ,"engineModel"
      ,"engineOil"
      ,"engineOilCapacityStr"
      ,"engineSerial"
      ,"engineStandard"
      ,"generatorBrand"
      ,"generatorManufactureDate"
      ,"generatorManufacturer"
      ,"generatorModel"
      ,"generatorSerial"
      ,"generatorSetClientName"
      ,"generatorSetClientNumber"
      ,"generatorSetOfficeName"
      ,"generatorStandard"
      ,"gensetCustomerName"
      ,"gensetUserName"
      ,"gensetUserPhone"
      ,"hasPermission"
      ,"info"
      ,"inspectionCardNumber"
      ,"installationSite"
      ,"isEdit"
      ,"latitudeStr"
      ,"longitudeStr"
      ,"maintenCustomerName"
      ,"maintenUserName"
      ,"maintenUserPhone"
      ,"manufactureDate"
      ,"manufacturer"
      ,"model"
      ,"name"
      ,"no"
      ,"oilFilterModel"
      ,"oilFilterQuantityStr"
      ,"oilFilterSideModel"
      ,"oilFilterSideQuantityStr"
      ,"powerFactor"
      ,"powerSection"
      ,"programmableSensor3Name"
      ,"programmableSensor4Name"
      ,"programmableSensor4Unit"
      ,"programmableSensor5Name"
      ,"programmableSensor5Unit"
      ,"programmableSensors"
      ,"ratedCurrent"
      ,"ratedFrequency"
      ,"ratedPower"
      ,"ratedPowerStr"
      ,"ratedSpeedStr"
      ,"ratedVoltage"
      ,"runHourTotal"
      ,"runMinuteTotal"
      ,"serial"
      ,"show"
      ,"showProgrammableSensor4"
      ,"showProgrammableSensor5"
      ,"standard"
      ,"startDate"
      ,"statusName"
      ,"temperatureStr"
      ,"totalRunTime"
      ,"unit"
      ,"voltageTypeStr"
      ,"waterFilterModel"
      ,"waterFilterQuantityStr"
    };
  }
}
