Changelog 1.3.4
- Optimization update
- Fixed the zoom of scoped guns
- Bug reports from the main menu
